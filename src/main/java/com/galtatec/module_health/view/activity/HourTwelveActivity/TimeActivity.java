/*
 * Sets up a screen with the twelve-period title and a back button that finishes it.
 */
package com.galtatec.module_health.view.activity.HourTwelveActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galtatec.module_health.databinding.ActivityTimeBinding;

/**
 * Built on AppCompatActivity, so whatever BaseActivity adds does not apply, and no status bar
 * style is set.
 */
public class TimeActivity extends AppCompatActivity {

    ActivityTimeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init(){
        initTopView();
        initRecycleView();
    }

    public void initTopView(){
        binding.lnTitleView.tvTitle.setText("十二时辰");
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initRecycleView(){

    }
}
