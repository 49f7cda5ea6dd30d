/*
 * Shows the sleep timer choices, off or 15, 30, 45 and 60 minutes, with the current one checked.
 * The choice is worked out from two values held by UserSPUtils, the start time and a stored
 * setting. The resulting list is handed to ClockSetttingsAdapter.
 */
package com.galtatec.lib_music.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.Music.ClockData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.adapter.ClockSetttingsAdapter;
import com.galtatec.lib_music.databinding.ActivityClockSettingBinding;
import com.lljjcoder.widget.RecycleViewDividerForList;

import java.util.ArrayList;

public class ClockSettingActivity extends BaseActivity {

    ActivityClockSettingBinding binding;
    /**
     * Filled once in initData. Row 0 is off and rows 1 to 4 are 15 to 60 minutes, which lines up
     * with the stored step value.
     */
    ArrayList<ClockData> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClockSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(3, this, getResources().getColor(R.color.white),60, null, null, true);
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//返回
                finish();
            }
        });
        binding.lnTitleView.tvTitle.setText("定时关闭");

        initData();

    }

    public void initData(){
        long start_time = UserSPUtils.getMusicClockStartTime(this);
        long minutes = UserSPUtils.getMusicClockSettingMin(this);
        // The stored value n is used as a step, so the limit is 15*n*60*1000 ms. For example, n=2
        // gives 1,800,000 ms, or 30 minutes. Once more time than that has passed since start_time,
        // off is checked. A stored 0 gives a 0 ms limit, so off is chosen as soon as any time has
        // passed. Because minutes is a long, the product is computed in long.
        if(System.currentTimeMillis() - start_time >15*minutes*60*1000){//已关闭播放
            list.add(new ClockData("不开启",true));
            list.add(new ClockData("15分钟后",false));
            list.add(new ClockData("30分钟后",false));
            list.add(new ClockData("45分钟后",false));
            list.add(new ClockData("60分钟后",false));
        }else{
            // While the timer is still running, steps 1 to 4 check the 15, 30, 45 or 60 minute
            // row, and any other value falls back to off. Each case builds the same five rows in
            // the same order; only the row that gets true differs.
            switch ((int)minutes){
                case 1:{
                    list.add(new ClockData("不开启",false));
                    list.add(new ClockData("15分钟后", true));
                    list.add(new ClockData("30分钟后",false));
                    list.add(new ClockData("45分钟后",false));
                    list.add(new ClockData("60分钟后",false));
                }
                break;
                case 2:{
                    list.add(new ClockData("不开启",false));
                    list.add(new ClockData("15分钟后", false));
                    list.add(new ClockData("30分钟后",true));
                    list.add(new ClockData("45分钟后",false));
                    list.add(new ClockData("60分钟后",false));
                }
                break;
                case 3:{
                    list.add(new ClockData("不开启",false));
                    list.add(new ClockData("15分钟后", false));
                    list.add(new ClockData("30分钟后",false));
                    list.add(new ClockData("45分钟后",true));
                    list.add(new ClockData("60分钟后",false));
                }
                break;

                case 4:{
                    list.add(new ClockData("不开启",false));
                    list.add(new ClockData("15分钟后", false));
                    list.add(new ClockData("30分钟后",false));
                    list.add(new ClockData("45分钟后",false));
                    list.add(new ClockData("60分钟后",true));
                }
                break;
                default:{
                    list.add(new ClockData("不开启",true));
                    list.add(new ClockData("15分钟后",false));
                    list.add(new ClockData("30分钟后",false));
                    list.add(new ClockData("45分钟后",false));
                    list.add(new ClockData("60分钟后",false));
                }
                break;
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rcvClockSetttings.setLayoutManager(layoutManager);
        ClockSetttingsAdapter adapter = new ClockSetttingsAdapter(this,list);
        // Adds a 10-unit divider between rows in the musicTextHint color.
        binding.rcvClockSetttings.addItemDecoration(new RecycleViewDividerForList(this, LinearLayoutManager.VERTICAL, 10, getResources().getColor(R.color.musicTextHint)));
        binding.rcvClockSetttings.setAdapter(adapter);

    }

    
}
