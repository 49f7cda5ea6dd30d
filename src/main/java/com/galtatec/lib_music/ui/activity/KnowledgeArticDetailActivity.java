package com.galtatec.lib_music.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.databinding.ActivityKnowledgeArticDetailBinding;

/**
 * Shows one knowledge article. The knowledge adapters open it with the extras "title" (the article
 * title, shown in the title bar) and "content" (the article body as HTML, shown in the web view).
 */
public class KnowledgeArticDetailActivity extends BaseActivity {

    ActivityKnowledgeArticDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKnowledgeArticDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 60, null, null, true);
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");

        binding.lnTitleView.tvTitle.setText(TextUtils.isEmpty(title) ? "音乐知识" : title);
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The body is HTML, so it is rendered as a page rather than set as plain text.
        binding.wvContent.getSettings().setDefaultTextEncodingName("utf-8");
        binding.wvContent.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        binding.wvContent.destroy();
        super.onDestroy();
    }
}
