/*
 * Shows one banner's detail screen from three intent extras. The image URL is loaded into the top
 * image through Glide and the content text fills the body. The title appears both above the body
 * and in the title bar, whose back button closes the screen.
 */
package com.galtatec.module_health.view.activity;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.module_health.R;
import com.galtatec.module_health.databinding.ActivityBannerContentBinding;

public class BannerContentActivity extends BaseActivity {

    ActivityBannerContentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityBannerContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init(){
        StatusBarUtil.setStatusBar(1,this,getResources().getColor(R.color.white),0,null,null,true);

        // Each extra may be absent and then reads as null; the string concatenation below would
        // then show the word null in the body.
        String img=getIntent().getStringExtra("img");
        String content=getIntent().getStringExtra("content");
        String title=getIntent().getStringExtra("title");

        Glide.with(this).load(img).into(binding.ivImage);
        // Two full-width spaces go before the content to indent its first line.
        binding.tvContent.setText("　　"+content);
        binding.tvName.setText(title);


        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.lnTitleView.tvTitle.setText(title);
    }
}
