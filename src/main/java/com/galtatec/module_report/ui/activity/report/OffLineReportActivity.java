/*
 * Shows the offline reports screen. onCreate inflates the view binding and sets it as the content;
 * init then styles the status bar, sets the title and makes the title bar's back button finish the
 * activity.
 */
package com.galtatec.module_report.ui.activity.report;

import android.os.Bundle;
import android.view.View;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityOfflineReportBinding;

public class OffLineReportActivity extends BaseActivity {
    ActivityOfflineReportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOfflineReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after the binding becomes the content, so its title views already exist.
        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        binding.lnTitleView.tvTitle.setText("离线报告");
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
