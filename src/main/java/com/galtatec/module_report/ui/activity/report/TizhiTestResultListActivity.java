/*
 * Shows a screen titled "体质测试记录". init sets the white status bar, the title text, and a back
 * button that finishes the activity. The list and adapter fields are declared, but nothing in this
 * class fills them or attaches them to a view.
 */
package com.galtatec.module_report.ui.activity.report;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.TizhiResultListData;
import com.galtatec.module_report.R;
import com.galtatec.module_report.adapter.TizhiResultListAdapter;
import com.galtatec.module_report.databinding.ActivityTizhiTestResultListBinding;

import java.util.ArrayList;

@Route(path = "/module_report/activity_self_test_tizhi")
public class TizhiTestResultListActivity extends BaseActivity {
    ActivityTizhiTestResultListBinding binding;
    ArrayList<TizhiResultListData.DataDTO> list = new ArrayList<>();

    TizhiResultListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTizhiTestResultListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    public void init() {
        // The status bar mode is 1 with an offset of 0, whereas the result screen passes 60 with
        // the same mode.
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        binding.lnTitleView.tvTitle.setText("体质测试记录");
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
