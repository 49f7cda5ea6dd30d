/*
 * Shows one health-advice entry that arrives as a V2AdviceDetailData parcelable under the
 * "AdviceData" extra. onCreate sets the layout and status bar, then init binds the views and calls
 * setData. setData fills the title and image, then appends one inflated label-and-text row to the
 * ll_base container for each non-empty field. Each field's text first goes through cutContent,
 * which strips a leading bracketed heading, and addView does the inflating and appending.
 */
package com.galtatec.module_report.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.V2AdviceDetailData;
import com.galtatec.module_report.R;

/**
 *   健康建议详情页
 */
public class HealthAdviceDetailActivity extends BaseActivity {

    private ImageView back;
    private TextView detail_title;
    private ImageView detail_image;
    private V2AdviceDetailData AdviceData;
    private LinearLayout baseLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_advice_detail);
        StatusBarUtil.setStatusBar(1, HealthAdviceDetailActivity.this,
                getResources().getColor(R.color.white), 0, null, null, true);
        init();
    }

    /**
     * The views must be bound before setData runs, because setData writes into detail_title,
     * detail_image and baseLayout.
     */
    public void init(){
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that Utils.isFastClick flags is dropped before finish is reached.
                if (Utils.isFastClick()) {
                    return;
                }
                finish();
                // This runs right after finish so that the zoom animations replace the default
                // exit transition.
                overridePendingTransition(R.anim.zoom_enter,R.anim.zoom_exit);
            }
        });
        detail_title = findViewById(R.id.detail_title);
        detail_image = findViewById(R.id.detail_image);
        baseLayout = findViewById(R.id.ll_base);

        setData();
    }

    public void setData(){
        Intent data = getIntent();
        // Without the extra nothing is filled in, and the page keeps the layout's own content.
        if (data.getParcelableExtra("AdviceData") != null) {
            AdviceData = data.getParcelableExtra("AdviceData");
            detail_title.setText(AdviceData.getYsName());
            Glide.with(this).load(AdviceData.getImageUrl()).into(detail_image);

            // Rows appear in the fixed order of these checks. A null or empty field adds no row,
            // so the page shows between zero and eight rows.
            if (!TextUtils.isEmpty(AdviceData.getRawMaterial()))
                addView("原料:",cutContent(AdviceData.getRawMaterial()));
            if (!TextUtils.isEmpty(AdviceData.getPosition()))
                addView("定位:",cutContent(AdviceData.getPosition()));
            if (!TextUtils.isEmpty(AdviceData.getPractice()))
                addView("做法:",cutContent(AdviceData.getPractice()));
            if (!TextUtils.isEmpty(AdviceData.getOperationUsage()))
                addView("操作:",cutContent(AdviceData.getOperationUsage()));
            if (!TextUtils.isEmpty(AdviceData.getPrinciple()))
                addView("作法:",cutContent(AdviceData.getPrinciple()));
            if (!TextUtils.isEmpty(AdviceData.getEffect()))
                addView("功效:",cutContent(AdviceData.getEffect()));
            if (!TextUtils.isEmpty(AdviceData.getBeCareful()))
                addView("注意:",cutContent(AdviceData.getBeCareful()));
            if (!TextUtils.isEmpty(AdviceData.getTaboo()))
                addView("禁忌:",cutContent(AdviceData.getTaboo()));
        }
    }

    //返回中括号中的内容
    public String getInsideString(String text,String startMark,String endMark){

        // If either marker is missing, the result is an empty string rather than an exception.
        if (text.indexOf(startMark)<0){

            return "";
        }

        if (text.indexOf(endMark)<0){

            return "";
        }

        // Both markers are kept in the result. For example, text "a【x】b" with markers "【" and "】"
        // gives substring(1, 4) = "【x】". The end marker must come after the start marker, or
        // substring throws.
        return text.substring(text.indexOf(startMark)+startMark.length()-1,text.indexOf(endMark)+1);
    }

    //去除标题
    public String cutContent(String str){
        // Only a string that starts with 【 is cut, just after the first 】, so "【功效】补气" becomes
        // "补气". If no 】 follows, indexOf gives -1 and substring(0) returns the whole string.
        if (str.startsWith("【"))
            return str.substring(str.indexOf("】")+1);
        else
            return str;
    }

    /**
     * Each call inflates a fresh row and appends it below the earlier ones, so rows accumulate in
     * call order.
     */
    public void addView(String title,String content){

        View cView = LayoutInflater.from(this).inflate(R.layout.item_advice_text, null);
        TextView tv11 = (TextView) cView.findViewById(R.id.tv_title);
        TextView tv12 = (TextView) cView.findViewById(R.id.tv_content);
        tv11.setText(title);
        // The two full-width spaces act as a first-line indent for the content text.
        tv12.setText("　　"+content);
        baseLayout.addView(cView);
    }
}
