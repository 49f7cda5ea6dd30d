/*
 * Shows a full-page introduction for one music category, built from three intent extras: the
 * title, the body text and an optional header image. The title is drawn in white, and the back
 * button closes the page. The keys "name", "content" and "image" are the same ones
 * CategorySecondActivity puts when its description or its more icon is tapped.
 */
package com.galtatec.lib_music.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.databinding.ActivityCategoryIntroBinding;
import com.jaeger.library.StatusBarUtil;

public class CategoryIntroActivity extends BaseActivity {

    ActivityCategoryIntroBinding binding;
    String imageUrl,name,content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        init();
    }

    public void init() {
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        content = intent.getStringExtra("content");
        imageUrl = intent.getStringExtra("image");

        binding.tvContent.setText(content);
        binding.tvTitle.setText(name);
        // Glide runs only for a non-null, non-empty URL, so a missing image leaves the header as
        // the layout defines it.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).into(binding.ivRoot);
        }

        binding.tvTitle.setTextColor(getResources().getColor(R.color.white));

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
