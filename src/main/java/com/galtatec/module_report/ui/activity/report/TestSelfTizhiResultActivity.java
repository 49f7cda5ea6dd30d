/*
 * Shows the outcome of a body-constitution self-test. It reads the main and secondary constitution
 * names and a score list from the launching Intent, makes each name end in "质", and fills the
 * summary text, the radar chart and one detail button per name. Unless the caller passes
 * showRetest as false, it also uploads the result. The detail buttons route to the advice screen
 * with the name under "result". The retest link reopens the test screen with the same type and
 * closes this one. commitResult reads the type and list fields that init sets first, so it has to
 * run after them.
 */
package com.galtatec.module_report.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityTestSelfTizhiResultBinding;
import com.galtatec.module_report.ui.activity.test.TestSelfTizhiActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

@Route(path = "/module_report/TestSelfTizhiResultActivity")
public class TestSelfTizhiResultActivity extends BaseActivity {
    ActivityTestSelfTizhiResultBinding binding;
    String type;
    String result, result_main, result_vice;
    /**
     * Starts empty but is replaced in init by the Intent's "list" extra, which may be null. It
     * feeds both the radar chart and the JSON sent by commitResult.
     */
    ArrayList<BodyConstitutionPoint> list = new ArrayList<>();//体质辨识测试分数集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestSelfTizhiResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 60, null, null, true);
        init();
    }

    public void init() {
        type = getIntent().getStringExtra("type");
        result_main = getIntent().getStringExtra("main");
        result_vice = getIntent().getStringExtra("vice");
        // The suffix is added only when missing, so "气虚" becomes "气虚质" while "气虚质" stays as it is.
        // This gives the exact labels that the advice screen's switch matches on.
        if (!result_main.contains("质"))
            result_main += "质";
        // The secondary name is optional. When it is empty or null it gets no suffix, its button
        // is never made visible here, and the summary keeps a single line.
        if (!TextUtils.isEmpty(result_vice) && !result_vice.contains("质"))
            result_vice += "质";
        String s = "经检测，您的主要体质为" + result_main;
        binding.btnResultMain.setText("查看" + result_main + "详情");
        if (!TextUtils.isEmpty(result_vice)) {
            binding.btnResultVice.setVisibility(View.VISIBLE);
            binding.btnResultVice.setText("查看" + result_vice + "详情");
            s = s + "\n次要体制为" + result_vice;
        }
        // This overwrites the initial empty list and is null when the extra is absent.
        list = this.getIntent().getParcelableArrayListExtra("list");
        binding.tvTestResult.setText(s);
        // With a null list the chart gets no scores, but setBody below still receives both names.
        if (list != null)
            binding.radarView.setData(list);
        binding.radarView.setBody(result_main, result_vice);
        // The extra defaults to true. The same flag also decides at the end of init whether the
        // result is uploaded.
        if (!getIntent().getBooleanExtra("showRetest",true))
            binding.tvRetest.setVisibility(View.GONE);
        binding.tvRetest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TestSelfTizhiResultActivity.this, TestSelfTizhiActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                // Finishing here means leaving the new test does not lead back to this result.
                finish();
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnResultVice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("result", result_vice);
                // The "result" key and the route path must match what TizhiTestAdviceActivity
                // reads from its "bundle" extra and maps to a page.
                ToMessageIntent("/module_report/activity_tizhi_advice", 1, bundle, false);
            }
        });
        binding.btnResultMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("result", result_main);
                ToMessageIntent("/module_report/activity_tizhi_advice", 1, bundle, false);
            }
        });
        // Uploading only when the retest link is allowed means the result is sent only on the
        // flag's default path.
        if (getIntent().getBooleanExtra("showRetest", true)){
            commitResult(result_main, result_vice);
        }
    }

    public void onBack(View v) {
        finish();
    }

    /**
     * 提交测试结果到服务器
     *
     * @param main 主要体质
     * @param vice 次要体质
     */
    public void commitResult(String main, String vice) {
        // The flag is "1" only when type equals "体质辨识完整版", ignoring case, and "0" for any other
        // type.
        String isShiLue;
        if (type.equalsIgnoreCase("体质辨识完整版"))
            isShiLue = "1";
        else
            isShiLue = "0";

        // The score list is serialized with fastjson, so the server receives the same points the
        // chart shows.
        String json = JSON.toJSONString(list);

        String isPinghe;
        // The flag is "1" when the main name contains "平和". For example, "平和质" gives "1" and "气虚质"
        // gives "0".
        if (main.contains("平和"))
            isPinghe = "1";
        else
            isPinghe = "0";
        // AutoDispose ties the subscription to this activity's lifecycle. Both callbacks are
        // empty, so success and failure alike leave the screen unchanged.
        ApiServiceManager.getInstance().getApiServiceFactory(this)
                .commitTizhiResult("30", json, main, vice, isShiLue, "0", isPinghe, "hyg", "app", UserSPUtils.getUserPhone(this))
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt data) throws Exception {
                    }

                    @Override
                    protected void onFailure(String message) throws Exception {
                    }
                });
    }
}
