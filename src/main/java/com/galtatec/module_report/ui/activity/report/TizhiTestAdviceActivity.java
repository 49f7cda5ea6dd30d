/*
 * Shows the advice page for one constitution type in a JS-bridge WebView. init sets the status
 * bar, configures the WebView, and reads the constitution name from the "result" string inside the
 * Intent's "bundle" extra. That name becomes the title and is mapped to a fixed page address,
 * which is then loaded. initWebview runs before any loadUrl, so every setting is in place for the
 * first request.
 */
package com.galtatec.module_report.ui.activity.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityTizhiTestAdviceBinding;

@Route(path = "/module_report/activity_tizhi_advice")
public class TizhiTestAdviceActivity extends BaseActivity {
    String url;
    String title;
    ActivityTizhiTestAdviceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTizhiTestAdviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    /**
     * Applies all WebView settings and clients. It must be called before a page is loaded.
     */
    public void initWebview() {
        // 开启硬件加速
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        WebSettings webSettings = binding.jsbridgewebview.getSettings();
        // The pages rely on JavaScript, with DOM storage and database storage turned on below.
        webSettings.setJavaScriptEnabled(true);
        // MIXED_CONTENT_ALWAYS_ALLOW lets a page load subresources whatever their scheme.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);// 禁止通过 file 域加载的 JS 读取其他的本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false);// 禁止 file 域内的 JS 获取其他源
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // 关闭密码保存提醒功能
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);

        // Wide viewport together with overview mode makes the page fit the screen width.
        webSettings.setUseWideViewPort(true);//启用html页面中的meta设置
        webSettings.setLoadWithOverviewMode(true);

        // support zoom
        webSettings.setSupportZoom(true);
        // Pinch zoom works through the built-in controls, while the on-screen zoom buttons stay
        // hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 根据cache-control决定是否从网络上取数据。
        webSettings.setAllowFileAccess(true);// 允许访问本地文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);// 支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        // DefaultHandler receives bridge messages from the page that name no registered handler.
        binding.jsbridgewebview.setDefaultHandler(new DefaultHandler());
        // A plain WebChromeClient handles page chrome events such as titles and dialogs.
        binding.jsbridgewebview.setWebChromeClient(new WebChromeClient());
    }

    public void init() {
        StatusBarUtil.setStatusBar(3, this, getResources().getColor(R.color.white), 60, null, null, true);
        initWebview();
        // The extra key "bundle" and the inner key "result" must match what the caller puts in.
        Bundle mBundle = getIntent().getBundleExtra("bundle");
        String result = mBundle.getString("result");

        binding.lnTitleView.tvTitle.setText(result);
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This default serves two cases: an empty result, and a result that matches no case below,
        // since the switch has no default branch.
        url = "http://app.report-site.example/med/tcm/pinghe.html";
        if (TextUtils.isEmpty(result)) {
            binding.jsbridgewebview.loadUrl(url);
        }else {
            // The labels include the "质" suffix, so "气虚质" selects its own page while a bare "气虚"
            // keeps the default page.
            switch (result) {
                case "气虚质":
                    url = "http://app.report-site.example/med/tcm/qixu.html";
                    break;
                case "阳虚质":
                    url = "http://app.report-site.example/med/tcm/yangxu.html";
                    break;
                case "阴虚质":
                    url = "http://app.report-site.example/med/tcm/yinxu.html";
                    break;
                case "痰湿质":
                    url = "http://app.report-site.example/med/tcm/tanshi.html";
                    break;
                case "湿热质":
                    url = "http://app.report-site.example/med/tcm/shire.html";
                    break;
                case "特禀质":
                    url = "http://app.report-site.example/med/tcm/tebing.html";
                    break;
                case "血瘀质":
                    url = "http://app.report-site.example/med/tcm/xueyu.html";
                    break;
                case "气郁质":
                    url = "http://app.report-site.example/med/tcm/qiyu.html";
                    break;
                case "平和质":
                    url = "http://app.report-site.example/med/tcm/pinghe.html";
                    break;
            }
            binding.jsbridgewebview.loadUrl(url);
        }
    }
}
