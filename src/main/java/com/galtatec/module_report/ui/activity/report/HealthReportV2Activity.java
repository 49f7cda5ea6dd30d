/*
 * Hosts a report-detail fragment and a health-advice fragment in the content_ln container and
 * switches between them with two tab buttons, keeping the visible one in currentFragment. init
 * sets the status bar, then runs initFragment, initView and initData, and initData only stores the
 * ReportListDataInfo from the "MedicalId" extra. Advice data is fetched on demand:
 * updateAdviceData passes the report's ysIdJson to getAdviceData. The result is kept in
 * adviceReceiveData and is pushed to the advice fragment only while that fragment is showing.
 */
package com.galtatec.module_report.ui.activity.report;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.lib_common.DataModel.report.YangshengResultData;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_report.R;
import com.galtatec.module_report.ui.fragment.HealthAdviceV2DetailFragment;
import com.galtatec.module_report.ui.fragment.ReportV2DetailFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class HealthReportV2Activity extends BaseActivity {

    ReportV2DetailFragment reportFragment;
    HealthAdviceV2DetailFragment healthAdviceFragment;
    Fragment currentFragment;
    FragmentTransaction transaction;
    FragmentManager fragmentManager;

    /**
     * This is null when the intent lacks the "MedicalId" extra.
     */
    public ReportListDataInfo reportListData;

    /**
     * Holds the last successful advice response, and keeps its old value when a request fails.
     */
    public YangshengResultData adviceReceiveData;// 健康建议数据

    ImageView back;
    TextView reportBtn;
    TextView adviceBtn;
    public String MedicalId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_report_v2);
        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(1, HealthReportV2Activity.this,
                getResources().getColor(R.color.white), 0,null,null,true);
        initFragment();
        initView();
        initData();
    }

    public void initFragment(){
        fragmentManager = getSupportFragmentManager();
        // The add, show and hide steps below go into one transaction that is committed at the end.
        transaction = fragmentManager.beginTransaction();
        // After re-creation the manager already holds the saved fragments, so they are reused.
        for (Fragment f : fragmentManager.getFragments()) {
            if (f instanceof ReportV2DetailFragment) {
                reportFragment = (ReportV2DetailFragment) f;
            } else if (f instanceof HealthAdviceV2DetailFragment) {
                healthAdviceFragment = (HealthAdviceV2DetailFragment) f;
            }
        }

        // Only the report fragment is added at start. The advice fragment joins the container on
        // its first showFragment call.
        if (reportFragment == null) {
            reportFragment = new ReportV2DetailFragment();
            transaction.add(R.id.content_ln, reportFragment);
        } else {
            transaction.show(reportFragment);
        }
        if (healthAdviceFragment == null) {
            healthAdviceFragment = new HealthAdviceV2DetailFragment();
        } else {
            transaction.hide(healthAdviceFragment);
        }
        currentFragment = reportFragment;
        transaction.commit();
    }

    public void initView() {
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()) {
                    return;
                }
                finish();
                overridePendingTransition(R.anim.zoom_enter,R.anim.zoom_exit);
            }
        });

        reportBtn = findViewById(R.id.user_report_btn);
        adviceBtn = findViewById(R.id.health_advice_btn);

        reportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected tab gets MainThemeColor3 and the other gets
                // main_disabled_stroke_color. Tapping the visible tab leaves the fragments
                // untouched but still resets the colours.
                showFragment(reportFragment);
                reportBtn.setTextColor(getResources().getColor(R.color.MainThemeColor3));
                adviceBtn.setTextColor(getResources().getColor(R.color.main_disabled_stroke_color));
            }
        });

        adviceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFragment(healthAdviceFragment);
                reportBtn.setTextColor(getResources().getColor(R.color.main_disabled_stroke_color));
                adviceBtn.setTextColor(getResources().getColor(R.color.MainThemeColor3));
            }
        });

    }

    public void initData() {
        reportListData = getIntent().getParcelableExtra("MedicalId");
    }

    private void showFragment(Fragment fragment) {
        // Nothing changes when the requested fragment is already current.
        if (currentFragment != fragment) {
            //显示前要隐藏前一个显示的fragment
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.hide(currentFragment);

            //如果要显示的fragment没有被添加就添加进容器
            currentFragment = fragment;
            // Adding only when the fragment is not yet added stops the advice fragment from being
            // placed in content_ln twice.
            if (!fragment.isAdded()) {
                ft.add(R.id.content_ln, fragment).show(fragment).commit();
            } else {
                ft.show(fragment).commit();
            }
        }
    }

    public void updateAdviceData(){
        // initData must already have stored reportListData, and each call starts a new request.
        getAdviceData(reportListData.ysIdJson);
    }

    // 根据养生ID获取健康建议数据
    public void getAdviceData(String id) {
        // AutoDispose disposes this subscription at the activity lifecycle event that matches the
        // one it was made in, so a late response does not reach these callbacks.
        ApiServiceManager.getInstance().getApiServiceFactory(HealthReportV2Activity.this).getV2AdviceData(id)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(HealthReportV2Activity.this)))
                .subscribe(new BaseObserver<YangshengResultData>() {
                    @Override
                    protected void onSuccees(YangshengResultData data) throws Exception {
                        adviceReceiveData = data;
                        // The result is always stored, but it is handed to the advice fragment
                        // only while that fragment is the one shown.
                        if (currentFragment == healthAdviceFragment)
                            healthAdviceFragment.showHealthAdviceView(data);
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {

                    }
                });
    }

}
