/*
 * Shows the introduction for a questionnaire, choosing the image and text from the "type" extra:
 * "1" gives the constitution content and "2" the psychological content, while any other value
 * leaves the layout unchanged. onBack simply finishes the screen.
 */
package com.galtatec.module_report.ui.activity.test;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.module_report.R;

public class TesttingIntroActivity extends BaseActivity {
    TextView  contentTv, numbersTv;
    ImageView titleIv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testting_intro);
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 60, null, null, true);
        init();
    }

    public void init() {
        // The extra must be present, because equalsIgnoreCase is called on it directly.
        String type = getIntent().getStringExtra("type");
        titleIv = findViewById(R.id.tv_showimage);
        contentTv = findViewById(R.id.tv_content);

        if (type.equalsIgnoreCase("1")) {

            titleIv.setImageResource(R.mipmap.tizhi_icon);
            contentTv.setText(getResources().getString(R.string.tizhi_info));
        } else if (type.equalsIgnoreCase("2")) {
            titleIv.setImageResource(R.mipmap.xinli_icon);
            contentTv.setText(getResources().getString(R.string.xinli_info));


        }

    }

    public void onBack(View view) {
        finish();
    }
}
