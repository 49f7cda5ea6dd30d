/*
 * Shows the sleep result layout with a back button that closes the screen using the same zoom
 * transition as the other music screens.
 */
package com.galtatec.lib_music.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_music.R;

public class MusicSleepResultActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private ImageView musicClock;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_sleep_result);
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.musicPrimary), 60, null, null, false);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        // Only the back view has this listener attached in init(), so the music_clock branch does
        // not run from any click set up here.
        if(id==R.id.back){
            finish();
            overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        }else if(id==R.id.music_clock){

        }
    }
    private void init() {
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
    }
}
