/*
 * Shows the music test records screen. onCreate inflates the view binding and sets it as the
 * content; init then styles the status bar, sets the title and makes the back button finish the
 * activity.
 */
package com.galtatec.module_report.ui.activity.report;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityJingShenResultListBinding;

/**
 * ARouter registers the activity under this path, so other modules can open it by path without
 * referencing the class.
 */
@Route(path = "/module_report/activity_jingshen_list")
public class JingShenResultListActivity extends BaseActivity {
    ActivityJingShenResultListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJingShenResultListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView, because it uses views from the binding.
        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        binding.lnTitleView.tvTitle.setText("音乐测试记录");
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
