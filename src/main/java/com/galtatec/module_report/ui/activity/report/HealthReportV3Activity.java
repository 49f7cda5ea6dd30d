/*
 * Shows the report screen through view binding. init sets the status bar, titles the bar "体检报告",
 * makes the back button finish the activity, and stores the ReportListDataInfo passed under the
 * "MedicalId" extra in the public reportListData field.
 */
package com.galtatec.module_report.ui.activity.report;

import android.os.Bundle;
import android.view.View;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityHealthReportV3Binding;

public class HealthReportV3Activity extends BaseActivity {

    public ReportListDataInfo reportListData;

    ActivityHealthReportV3Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthReportV3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(3, HealthReportV3Activity.this,
                getResources().getColor(R.color.white), 0,null,null,true);
        binding.lnTitleView.tvTitle.setText("体检报告");
        // Unlike the other report screens here, back finishes with no fast-click guard and no
        // custom exit animation.
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        reportListData = getIntent().getParcelableExtra("MedicalId");
    }

}
