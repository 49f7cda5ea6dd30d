/*
 * Shows a report's header (patient name, hospital, date) and switches the area below it between a
 * report-detail fragment and a health-advice fragment. onCreate runs init, which calls
 * initFragment, initView and initData in that order. initData writes into the TextViews that
 * initView binds, so it must run last. Both tab listeners go through showFragment, which hides the
 * fragment held in currentFragment and shows the chosen one, adding it to the content_fragment
 * container first if needed. The report arrives as a ReportListDataV1 parcelable under the
 * "MedicalId" extra, and its report id is kept in the public MedicalId field.
 */
package com.galtatec.module_report.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.module_report.R;
import com.galtatec.module_report.model.HealthCareData;
import com.galtatec.module_report.model.ReportIDToHealthCareID;
import com.galtatec.module_report.model.ReportListDataV1;
import com.galtatec.module_report.ui.fragment.HealthAdviceDetailFragment;
import com.galtatec.module_report.ui.fragment.ReportDetailFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HealthReportActivity extends BaseActivity {

    private ImageView back;
    private TextView tv_report;
    private TextView tv_advice;
    private TextView reportUser;
    private TextView reportAddr;
    private TextView reportDate;

    private LinearLayout fragmentLN;
    /**
     * This stays empty when the intent carries no "MedicalId" extra.
     */
    public String MedicalId = "";
    private String TongueID = "";
    private String SmellID = "";
    private String PulseID = "";
    private String EarID = "";
    private String BodyID = "";
    private String PhysiqueType = "";
    private String DietInfo = "";
    private String MedicineInfo = "";
    private String TeaInfo = "";
    private String MoxibustionHealth = "";

    //fragment
    FragmentManager fragmentManager;
    FragmentTransaction transaction;
    ReportDetailFragment reportFragment;
    HealthAdviceDetailFragment healthFragment;
    /**
     * This is a placeholder until initFragment sets it to reportFragment. showFragment hides
     * whatever this field names, so it has to track the fragment on screen.
     */
    private Fragment currentFragment = new Fragment();


    private ArrayList<HealthCareData> HealthCareData_dataList = new ArrayList<HealthCareData>();
    private ArrayList<HealthCareData> HealthCareData_xiezi = new ArrayList<HealthCareData>();
    private ArrayList<HealthCareData> HealthCareData_yundong = new ArrayList<HealthCareData>();//运动训练
    private ArrayList<HealthCareData> HealthCareData_yingji = new ArrayList<HealthCareData>();
    private ArrayList<HealthCareData> HealthCareData_shanshi = new ArrayList<HealthCareData>();//膳食保健
    private ArrayList<HealthCareData> HealthCareData_yaoyu = new ArrayList<HealthCareData>();//药浴
    private ArrayList<HealthCareData> HealthCareData_aijiu = new ArrayList<HealthCareData>();//艾灸
    private ArrayList<HealthCareData> HealthCareData_chayin = new ArrayList<HealthCareData>();//茶饮
    private ReportIDToHealthCareID reportIDToHealthCareID = new ReportIDToHealthCareID();
    private List<ReportIDToHealthCareID> templist;

    private int existence = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_report);
        init();
    }

    public void init() {
        initFragment();
        initView();
        initData();
    }

    public void initFragment(){
        fragmentManager = getSupportFragmentManager();
        // The add, show and hide steps below all go into this one transaction, which is committed
        // once at the end of the method.
        transaction = fragmentManager.beginTransaction();
        // After re-creation the manager already holds the saved fragments, so they are reused.
        for (Fragment f : fragmentManager.getFragments()) {
            if (f instanceof ReportDetailFragment) {
                reportFragment = (ReportDetailFragment) f;
            } else if (f instanceof HealthAdviceDetailFragment) {
                healthFragment = (HealthAdviceDetailFragment) f;
            }
        }

        // Only the report fragment is added here. The advice fragment is just built, and it gets
        // added on its first showFragment call.
        if (reportFragment == null) {
            reportFragment = new ReportDetailFragment();
            transaction.add(R.id.content_fragment, reportFragment);
        } else {
            transaction.show(reportFragment);
        }
        if (healthFragment == null) {
            healthFragment = new HealthAdviceDetailFragment();
        } else {
            // A restored advice fragment is hidden so that the report tab is the one visible at
            // start.
            transaction.hide(healthFragment);
        }
        currentFragment = reportFragment;
        transaction.commit();
    }

    public void initData() {
        Intent data = getIntent();
        // Without the extra, the header labels keep their layout text and MedicalId stays empty.
        if (data.getParcelableExtra("MedicalId") != null) {
            ReportListDataV1 reportListData = data.getParcelableExtra("MedicalId");
            MedicalId = reportListData.getReport_id();
            reportIDToHealthCareID.setReportId(MedicalId);
            Log.d("MyDataBaseHelper", MedicalId + ":");
            // A string in the "yyyy-MM-dd HH:mm:ss" pattern is reformatted below to year, month
            // and day only, so the time part is dropped.
            Date date = stringToDate(reportListData.getReport_date());
            // 日期解析失败时不显示日期
            if (date != null) {
                reportDate.setText(dateToString(date, "yyyy年MM月dd日"));
            }
            reportUser.setText(reportListData.getReport_parient_name());
            reportAddr.setText(reportListData.getReport_hospital());
            // If the layout sets marquee ellipsizing, a TextView scrolls its text only while it is
            // selected, so this lets a long hospital name scroll.
            reportAddr.setSelected(true);
        }
    }

    public void initView() {
        StatusBarUtil.setStatusBar(1, HealthReportActivity.this,
                getResources().getColor(R.color.white), 0, null, null, true);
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
        reportUser = (TextView) findViewById(R.id.reportUser);
        reportAddr = (TextView) findViewById(R.id.reportAddr);
        reportDate = (TextView) findViewById(R.id.reportDate);
        fragmentLN = (LinearLayout) findViewById(R.id.content_fragment);
        tv_report = findViewById(R.id.tv_report);
        tv_advice = findViewById(R.id.tv_advice);

        // Each tab first recolours both labels so the chosen one uses the theme color, then
        // switches fragments. A tap on the tab already shown only repeats the recolouring.
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_report.setTextColor(getResources().getColor(R.color.MainThemeColor));
                tv_advice.setTextColor(getResources().getColor(R.color.gray));
                showFragment(reportFragment);
            }
        });

        tv_advice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_report.setTextColor(getResources().getColor(R.color.gray));
                tv_advice.setTextColor(getResources().getColor(R.color.MainThemeColor));
                showFragment(healthFragment);
            }
        });

    }

    //日期格式String转Date
    public Date stringToDate(String str) {
        // A null value, the literal text "null" or an empty string falls back to the current time.
        // A string that does not match the pattern logs the parse error and returns null, which
        // initData treats as no date.
        if (null != str && !str.equals("null") && !str.equals("")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = format.parse(str);
            } catch (ParseException e) {
                Log.d("CrashTAG", e.getMessage() + "");
            }
            return date;
        } else {
            return new Date();
        }
    }

    //时间格式Date转String
    public String dateToString(Date data, String formatType) {
        // A new SimpleDateFormat is built on each call, and data must be non-null for format to
        // succeed.
        return new SimpleDateFormat(formatType).format(data);
    }

    private void showFragment(Fragment fragment) {
        // Selecting the fragment already shown does nothing.
        if (currentFragment != fragment) {
            //显示前要隐藏前一个显示的fragment
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The hide is queued before currentFragment is reassigned, so it targets the fragment
            // that was showing before.
            ft.hide(currentFragment);

            //如果要显示的fragment没有被添加就添加进容器
            currentFragment = fragment;
            // The isAdded check keeps the lazily created advice fragment from being added to the
            // container a second time on later switches.
            if (!fragment.isAdded()) {
                ft.add(R.id.content_fragment, fragment).show(fragment).commit();
            } else {
                ft.show(fragment).commit();
            }
        }
    }
}
