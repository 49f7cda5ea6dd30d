/*
 * Shows the twelve two-hour periods of the day as a vertical list, using the fixed list from
 * ShiChenYangShengDataArrayList and HourTwelveAdapter. It scrolls so the period holding the
 * current hour is in view. The adapter expands that same period, so the two position calculations
 * must stay identical.
 */
package com.galtatec.module_health.view.activity.HourTwelveActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ShiChenYangShengData;
import com.galtatec.lib_common.Time12Data.ShiChenYangShengDataArrayList;
import com.galtatec.module_health.R;
import com.galtatec.module_health.databinding.ActivityHourTwelveBinding;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Other code opens this screen through this router path, so callers using the path stop reaching
 * it if it changes.
 */
@Route(path = "/module_first/activity_hour")
public class HourTwelveActivity extends BaseActivity {

    private RecyclerView RV_my_message;
    private HourTwelveAdapter mHourTwelveAdapter;
    private ArrayList<ShiChenYangShengData> shiChenYangShengDataArrayList = new ArrayList<>();

    private ImageView back;

    ActivityHourTwelveBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityHourTwelveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        init();
    }

    public void init() {
        // The empty list set at the declaration is replaced here before the adapter is built, and
        // the adapter keeps a reference to this same list.
        shiChenYangShengDataArrayList = new ShiChenYangShengDataArrayList().getDataList();
        binding.lnTitleView.tvTitle.setText("十二时辰");
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The zoom pair is applied after finish() to set the closing transition.
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });
        mHourTwelveAdapter = new HourTwelveAdapter(this, shiChenYangShengDataArrayList);
        binding.RVMyMessage.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.RVMyMessage.setLayoutManager(mLayoutManager);
        binding.RVMyMessage.setAdapter(mHourTwelveAdapter);
        binding.RVMyMessage.setItemAnimator(new DefaultItemAnimator());//创建并设置Item默认动画
        mLayoutManager.scrollToPosition(initTimePosition());
    }

    // 当前时辰在列表中的位置（子时为 0）
    public int initTimePosition() {
        // The hour is shifted by one so each period starts on an odd hour. At 23:xx, (23+1)%24 is
        // 0, giving row 0; at 01:xx, 2/2 gives row 1; at 13:xx, 14/2 gives row 7. hour/2 is
        // integer division, so Math.round already gets a whole number and the result runs 0 to 11.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        hour = (hour + 1) % 24;
        return Math.round(hour / 2);
    }
}
