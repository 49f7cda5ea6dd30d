/*
 * Shows the user's report list. Each load fetches every report once into a master list, and the
 * RecyclerView shows a filtered and sorted list built from it. getListData clears both lists and
 * the institution options, then starts the request. The success callback fills both lists,
 * collects each report's orgName as an institution option, and calls hideView, which switches the
 * empty state and reapplies the three spinner filters through setReportListAdapter. Loading runs
 * on create, on pull-to-refresh, and on resume when the shared-preference flag InsertReport is
 * "1".
 */
package com.galtatec.module_report.ui.activity.report;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.ReportListData;
import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_report.R;
import com.galtatec.module_report.adapter.ReportListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class ReportListScreenActivity extends BaseActivity {
    private RecyclerView RV_Report;
    private NiceSpinner all_time, all_hospital, all_sort;
    private ImageView back;
    private ImageView add;
    private Button bt_tianjiabaogao;
    private ImageView iv_zanwubaogao;
    private ReportListAdapter reportListAdapter;
    /**
     * Master list of every report from the latest fetch. The filters only read it, and getListData
     * empties it before each request.
     */
    private ArrayList<ReportListDataInfo> reportListData = new ArrayList<>();
    /**
     * Filtered and sorted list shown on screen. The adapter is built on this same instance, so it
     * is cleared and refilled in place, never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<ReportListDataInfo> reportListDatas = new ArrayList<>();
    /**
     * These labels must match the strings compareDate returns, because time filtering tests them
     * with contains; index 0 means no time filter.
     */
    private List<String> timeData = new LinkedList<>(Arrays.asList("全部时间", "近一周", "近30天", "近半年", "近一年"));
    /**
     * Index 0 "全部机构" means no institution filter. getListData resets the list to just that entry,
     * and each fetch appends the distinct orgName values after it.
     */
    private List<String> hospitalData = new LinkedList<>(Arrays.asList("全部机构", "样本诊所甲", "样本诊所乙"));
    /**
     * Index 0 keeps the server order; each of the other two labels picks a comparator in
     * setReportListAdapter.
     */
    private List<String> sortData = new LinkedList<>(Arrays.asList("默认排序", "时间由近到远", "时间由远到近"));
    private RefreshLayout refreshLayout;
    private boolean v1Finished = false, v2Finished = false;
    /**
     * Storage permissions requested in initData through getPermissions.
     */
    protected String[] needPermissions = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports_list);
        init();

    }

    @Override
    public void onResume() {
        super.onResume();
        // InsertReport is a flag in the HYG preferences, and "1" means a reload is due. It is
        // reset to "0" with a synchronous commit before reloading, so each raised flag triggers
        // one reload.
        if (sn.getString("InsertReport", "") != null) {
            if (sn.getString("InsertReport", "").equals("1")) {
                editorn = sn.edit();
                editorn.putString("InsertReport", "0");
                editorn.commit();
                getListData();
            }
        }
    }

    public void init() {
        // initData runs first so sn is set and the request starts. At that point getListData finds
        // no adapter yet, which is why it null-checks reportListAdapter.
        initData();
        initView();
    }


    public void initData() {
        sn = getSharedPreferences("HYG", MODE_PRIVATE);
        getPermissions(needPermissions, null, "示例健康将使用\"读写权限\"", "为了方便使用报告信息查询、展示，请授权示例健康文件读写权限!");
        getListData();
    }

    public void initView() {
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        getWindow().setBackgroundDrawable(getResources().getDrawable(com.galtatec.lib_common.R.drawable.window_white));//在页面创建完成后将主题背景换成正常颜色
        // Order matters: initReportList creates the adapter before initSpinner's final
        // setReportListAdapter call notifies it. hideView, run from the network callback, uses the
        // views bound by these methods.
        initButton();
        initReportList();
        initRefreshLayout();
        initSpinner();
    }

    public void getListData() {
        // Empties the visible list and notifies the adapter so old rows disappear while the
        // request is in flight; on the first call from initData the adapter is still null.
        reportListDatas.clear();
        if (reportListAdapter != null) {
            reportListAdapter.notifyDataSetChanged();
        }
        reportListData.clear();
        // Institution options are rebuilt from the new response, so only the no-filter entry is
        // kept. hideView later clamps the spinner index if it now points past the end.
        hospitalData.clear();
        hospitalData.add("全部机构");
        GetV2ReportListAddr();
    }

    public void initButton() {
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Utils.isFastClick returns true the tap is ignored, which blocks repeated
                // taps.
                if (Utils.isFastClick()) {
                    return;
                }
                finish();
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });
        //添加报告
        add = findViewById(R.id.add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(ReportListScreenActivity.this, InsertReportActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        iv_zanwubaogao = findViewById(R.id.iv_zanwubaogao);
        bt_tianjiabaogao = findViewById(R.id.bt_tianjiabaogao);
        bt_tianjiabaogao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(ReportListScreenActivity.this, InsertReportActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
    }

    public void initSpinner() {
        all_time = findViewById(R.id.all_time);
        all_hospital = findViewById(R.id.all_hospital);
        all_sort = findViewById(R.id.all_sort);
        all_time.attachDataSource(timeData);
        all_hospital.attachDataSource(hospitalData);
        all_sort.attachDataSource(sortData);

        all_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each listener rebuilds the list from its own new position plus the current
                // selections of the other two spinners, so the three filters always combine.
                setReportListAdapter(timeData.get(position), hospitalData.get(all_hospital.getSelectedIndex()), sortData.get(all_sort.getSelectedIndex()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        all_hospital.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setReportListAdapter(timeData.get(all_time.getSelectedIndex()), hospitalData.get(position), sortData.get(all_sort.getSelectedIndex()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        all_sort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setReportListAdapter(timeData.get(all_time.getSelectedIndex()), hospitalData.get(all_hospital.getSelectedIndex()), sortData.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Applies the default filters once so the adapter starts with whatever the master list
        // holds at this moment.
        setReportListAdapter(timeData.get(0), hospitalData.get(0), sortData.get(0));
    }

    public void initReportList() {
        RV_Report = findViewById(R.id.RV_Report);
        RV_Report.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        RV_Report.setLayoutManager(layoutManager);
        RV_Report.setItemAnimator(new DefaultItemAnimator());
        RV_Report.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter receives reportListDatas itself, which is why that list is only changed in
        // place.
        reportListAdapter = new ReportListAdapter(this, reportListDatas);
        RV_Report.setAdapter(reportListAdapter);
        reportListAdapter.setOnItemClickLitener(new ReportListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(ReportListScreenActivity.this, HealthReportV2Activity.class);
                // Opens the detail screen only for a position inside the current filtered list,
                // and any other position gets an information dialog. The item goes in as a
                // Parcelable extra under "MedicalId", so ReportListDataInfo must implement
                // Parcelable or the cast throws.
                if (reportListDatas.size() != 0 && reportListDatas.size() > position) {
                    intent.putExtra("MedicalId", (Parcelable) reportListDatas.get(position));
                    startActivity(intent);
                } else {
                    new AlertDialog
                            .Builder(ReportListScreenActivity.this)
                            .setMessage("当前活动无实体内容，敬请期待")
                            .setPositiveButton("我知道了！", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The button only runs the fast-click check; AlertDialog's
                                    // default button handling closes the dialog.
                                    if (Utils.isFastClick()) {
                                        return;
                                    }
                                }
                            })
                            .show();
                }

            }

            @Override
            public void onItemLongClick(final View view, final int position) {

            }
        });
    }

    public void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setReboundDuration(300);
        refreshLayout.setHeaderHeight(40);//Header标准高度（显示下拉高度>=标准高度 把Header视为准备刷新）
        // The header can be dragged to 2.0 times its height, and releasing it at 1.0 times or more
        // triggers a refresh. Load more is disabled, so only pull-to-refresh reloads data here.
        refreshLayout.setHeaderMaxDragRate(2.0f);
        refreshLayout.setHeaderTriggerRate(1.0f);
        refreshLayout.setFooterTriggerRate(0.5f);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Reloads from the server. finishRefresh(1500) closes the header after a fixed 1.5
                // seconds, whenever the request completes.
                getListData();
                refreshlayout.finishRefresh(1500);
            }
        });
    }

    public void GetV2ReportListAddr() {
        // Requests the full list with an empty argument. AutoDispose ends the subscription at the
        // lifecycle event matching the one active when it subscribed: onDestroy for the call from
        // onCreate, onPause for a call from onResume.
        ApiServiceManager.getInstance().getApiServiceFactory(this)
                .GetV2ReportList("")
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReportListData>() {
                    @Override
                    protected void onSuccees(ReportListData reportData) throws Exception {
                        // Items go into both lists here. hideView then rebuilds reportListDatas
                        // through the filters, so the unfiltered copy in it is only temporary.
                        if (reportData.code == 200) {

                            if (reportData.data != null) {
                                // contains keeps each orgName once, so reports from the same
                                // institution add a single spinner option.
                                for (ReportListDataInfo data : reportData.data) {
                                    reportListDatas.add(data);
                                    reportListData.add(data);
                                    //收集报告所属机构，供机构筛选使用
                                    if (!hospitalData.contains(data.orgName)) {
                                        hospitalData.add(data.orgName);
                                    }
                                }
                            }
                        } else {
                            // A non-200 code with the message "没有相关报告" is treated as an empty
                            // result and shown only through the empty state; any other message
                            // goes to ErrorDialog.
                            if (!reportData.message.equals("没有相关报告")) {
                                ErrorDialog(reportData.message);
                            }
                        }
                        // Runs after both success and error codes, so the empty-state views match
                        // the lists left by the response.
                        hideView(reportListAdapter);
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        // hideView is not called here. The lists stay as getListData cleared them,
                        // and the views keep their previous visibility.
                        ErrorDialog("连接服务器错误");
                    }
                });
    }

    /**
     * Rebuilds reportListDatas from the master list using the three spinner labels. For the time
     * filter, compareDate returns every range label a report falls in: a report 20 days old yields
     * "近30天|近半年|近一年", which passes "近30天", "近半年" or "近一年" but not "近一周". The institution filter
     * needs orgName to equal the label exactly.
     */
    public void setReportListAdapter(String time, String hospital, String sort) {
        reportListDatas.clear();
        for (int i = 0; i < reportListData.size(); i++) {
            if (time.equals("全部时间") && hospital.equals("全部机构")) {//全部
                reportListDatas.add(reportListData.get(i));
            } else if (!time.equals("全部时间") && hospital.equals("全部机构")) {//只选了时间
                if (compareDate(reportListData.get(i).createTime).contains(time)) {//如果就在该时间范围之内
                    reportListDatas.add(reportListData.get(i));
                }
            } else if (time.equals("全部时间") && !hospital.equals("全部机构")) {//只选了机构
                if (hospital.equals(reportListData.get(i).orgName)) {//如果就在该机构之内
                    reportListDatas.add(reportListData.get(i));
                }
            } else if (!time.equals("全部时间") && !hospital.equals("全部机构")) {//都选了
                if (compareDate(reportListData.get(i).createTime).contains(time)) {//如果就在该时间范围之内
                    if (hospital.equals(reportListData.get(i).orgName)) {//如果就在该机构之内
                        reportListDatas.add(reportListData.get(i));
                    }
                }
            }

            // Sorting runs inside the loop over what has been collected so far, and the pass after
            // the last item sorts the whole result. With an empty master list nothing is sorted.
            if (!sort.equals("默认排序")) {
                sortBefore sortBefore = new sortBefore();
                sortAfter sortAfter = new sortAfter();
                if (sort.equals("时间由近到远")) {
                    Collections.sort(reportListDatas, sortBefore);
                } else if (sort.equals("时间由远到近")) {
                    Collections.sort(reportListDatas, sortAfter);
                }
            }
        }
        // Notifies even when nothing matched, so the screen shows an empty list rather than old
        // rows.
        reportListAdapter.notifyDataSetChanged();
    }

    // 根据报告时间距今的天数返回其所属的时间范围
    public String compareDate(String dates) {
        // Formats the current time and parses it back, so both sides have whole-second precision.
        // A null date becomes "", which fails to parse and returns the error text; that text holds
        // no range label, so such reports pass only under "全部时间".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l = System.currentTimeMillis();// 当前时间戳
        Long dateTime = null, day = null, hour = null, minute = null, sec = null;
        try {
            Date today = sdf.parse(stampToDate(l));
            Date myTIme = sdf.parse(dates == null ? "" : dates);
            dateTime = today.getTime() - myTIme.getTime();
            // day is whole days, truncated toward zero. A difference of 7 days and 23 hours gives
            // 7, which still counts as within a week.
            day = dateTime / (24 * 60 * 60 * 1000);
            hour = (dateTime / (60 * 60 * 1000) - day * 24);
            minute = ((dateTime / (60 * 1000)) - day * 24 * 60 - hour * 60);
            sec = (dateTime / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);

        } catch (ParseException e) {
            Log.d("MyDataBaseHelper 数据内的时间", "报告时间格式错误");
            return "报告时间格式错误";
        }

        // signTag counts how many thresholds day is within, so younger reports pass more checks.
        // For example, day 100 passes 366 and 183, giving 2 and "近半年|近一年". A future date has a
        // negative day and gets all four labels. An age over 366 days returns "全部时间", which
        // contains no range label.
        int signTag = 0;
        if (day <= 366) {
            ++signTag;
        }
        if (day <= 183) {
            ++signTag;
        }
        if (day <= 30) {
            ++signTag;
        }
        if (day <= 7) {
            ++signTag;
        }
        if (signTag == 4) {
            return "近一周|近30天|近半年|近一年";
        } else if (signTag == 3) {
            return "近30天|近半年|近一年";
        } else if (signTag == 2) {
            return "近半年|近一年";
        } else if (signTag == 1) {
            return "近一年";
        } else {
            return "全部时间";
        }
    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss string in the default time zone and returns its epoch
     * milliseconds as text; a bad string throws ParseException to the caller.
     */
    public String dateToStamp(String s) throws ParseException {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

    /**
     * Formats epoch milliseconds with the same pattern compareDate parses, in the default time
     * zone.
     */
    public String stampToDate(long l) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(l);
        return simpleDateFormat.format(date);
    }

    /**
     * Null, empty or the literal "null" yields the current time; a string that fails to parse is
     * logged and yields null.
     */
    public static Date stringToDate(String dateString) {
        if (dateString == null || dateString.equals("null") || dateString.equals("")) {
            return new Date();
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateValue = null;
        try {
            dateValue = dateFormat.parse(dateString);
        } catch (ParseException e) {
            Log.d("CrashTAG", "" + e.getMessage());
        }
        return dateValue;
    }

    /**
     * Turns the null from a failed parse into the epoch, so the comparators never see null.
     * Unparseable dates sort as the oldest, while missing ones count as now and sort as the
     * newest.
     */
    private static Date sortDate(String dateString) {
        Date date = stringToDate(dateString);
        return date != null ? date : new Date(0);
    }

    /**
     * Descending order for "时间由近到远": returning 1 when lhs is earlier puts a later createTime ahead
     * of an earlier one.
     */
    public class sortBefore implements Comparator<ReportListDataInfo> {
        @Override
        public int compare(ReportListDataInfo lhs, ReportListDataInfo rhs) {
            Date date1 = sortDate((lhs.createTime));
            Date date2 = sortDate((rhs.createTime));
            if (date1.before(date2)) {
                return 1;
            } else if (date1.equals(date2)) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    /**
     * Ascending order for "时间由远到近": returning 1 when lhs is later puts an earlier createTime
     * first.
     */
    public class sortAfter implements Comparator<ReportListDataInfo> {
        @Override
        public int compare(ReportListDataInfo lhs, ReportListDataInfo rhs) {
            Date date1 = sortDate((lhs.createTime));
            Date date2 = sortDate((rhs.createTime));
            if (date1.after(date2)) {
                return 1;
            } else if (date1.equals(date2)) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    /**
     * Chooses between the empty state (placeholder image and add button) and the list with its
     * spinners. Right after a fetch, reportListDatas holds every fetched report, so it is empty
     * only when nothing came back.
     */
    public void hideView(ReportListAdapter reportListAdapter) {
        if (reportListDatas.size() == 0) {
            iv_zanwubaogao.setVisibility(View.VISIBLE);
            bt_tianjiabaogao.setVisibility(View.VISIBLE);
            all_time.setVisibility(View.GONE);
            all_hospital.setVisibility(View.GONE);
            all_sort.setVisibility(View.GONE);
            RV_Report.setVisibility(View.GONE);

        } else {
            iv_zanwubaogao.setVisibility(View.GONE);
            bt_tianjiabaogao.setVisibility(View.GONE);
            all_time.setVisibility(View.VISIBLE);
            all_hospital.setVisibility(View.VISIBLE);
            all_sort.setVisibility(View.VISIBLE);
            RV_Report.setVisibility(View.VISIBLE);
            // hospitalData was rebuilt by getListData and may be shorter now. Without resetting
            // the index to 0, the get below would throw IndexOutOfBoundsException.
            if (all_hospital.getSelectedIndex() >= hospitalData.size()) {
                all_hospital.setSelectedIndex(0);
            }
            // Reapplies the current selections so that after a reload the list matches the
            // spinners.
            setReportListAdapter(timeData.get(all_time.getSelectedIndex()), hospitalData.get(all_hospital.getSelectedIndex()), sortData.get(all_sort.getSelectedIndex()));
        }
    }
}
