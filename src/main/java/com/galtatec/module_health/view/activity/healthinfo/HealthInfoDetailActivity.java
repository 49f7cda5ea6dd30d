/*
 * Shows one health article that an earlier screen passed in as the Parcelable extra "data". It
 * fills the title, date, body and image views from that object, hides the date and body when they
 * are empty, and finishes the activity when the back button is tapped.
 */
package com.galtatec.module_health.view.activity.healthinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.HealthInfoData;
import com.galtatec.module_health.R;
import com.galtatec.module_health.databinding.ActivityHealthInfoDetailBinding;

public class HealthInfoDetailActivity extends BaseActivity {
    ActivityHealthInfoDetailBinding binding;
    HealthInfoData.DataDTO data;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthInfoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }


    public void init()
    {
        StatusBarUtil.setStatusBar(1,this,getResources().getColor(R.color.transparent),0,null,null,true);
        // With no "data" extra the method returns here, so the title, date, content and the
        // back-button listener below are never set.
        data=getIntent().getParcelableExtra("data");
        if(data==null)
            return;
        if (!TextUtils.isEmpty(data.title)) {
            binding.lnTitleView.tvTitle.setText(data.title);
        }else
        {
            binding.lnTitleView.tvTitle.setText("养生资讯");
        }
        if (!TextUtils.isEmpty(data.createTime)) {
            // Only the first 10 characters of the timestamp are shown: a 19-character value
            // becomes its first 10 characters, and a value of 10 or fewer is shown whole.
            binding.tvDate.setText(TextUtils.isEmpty(data.createTime) || data.createTime.length() <= 10 ? data.createTime : data.createTime.substring(0, 10));
        }
        else
        {
            binding.tvDate.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.content)) {
            // Two leading full-width spaces indent the first line of the body.
            binding.tvContent.setText("　　"+data.content);
        }
        else
            binding.tvContent.setVisibility(View.GONE);
        // With no image URL the image view keeps whatever its layout defines.
        if (!TextUtils.isEmpty(data.img)) {
            Glide.with(this).load(data.img).into(binding.ivContent);
        }
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
