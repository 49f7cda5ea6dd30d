/*
 * Shows a result screen for self-tests and fetches the user's result list from the server.
 * onCreate inflates the view binding, then init sets a white status bar, makes the back arrow
 * finish with a zoom transition, and sets the title, and only after that GetMyselfListAddr sends
 * the request. The request goes out only when UINetWork accepts the current connectivity. Its
 * thread switching comes from ObserverUtils.setThread(), and AutoDispose ties the subscription to
 * this activity's lifecycle. A successful response is stored in listData. Two static helpers
 * convert between "yyyy-MM-dd HH:mm:ss" text and epoch-millisecond strings, both in the device's
 * default time zone.
 */
package com.galtatec.module_report.ui.activity.test;

import android.os.Bundle;

import com.galtatec.lib_base.Net.NetworkUtils;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.TizhiResultListData;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivitySelfTestResultBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SelfTestResultActivity extends BaseActivity {

    TizhiResultListData listData;
    ActivitySelfTestResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelfTestResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
        // Runs after init so the title bar is already set up when the request starts.
        GetMyselfListAddr();
    }

    public void init() {
        StatusBarUtil.setStatusBar(1, this,
                getResources().getColor(R.color.white), 0, null, null, true);
        binding.lnTitleView.back.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        });
        binding.lnTitleView.tvTitle.setText("体质辨识");
        initRecyclerView();
    }

    /**
     * Parses local-time text and returns its epoch milliseconds as a decimal string; throws
     * ParseException when the text does not match the pattern. A new SimpleDateFormat is built on
     * each call because instances of that class are not thread-safe, so this static method can be
     * called from any thread.
     */
    public static String dateToStamp(String s) throws ParseException {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

    /**
     * Reverse of dateToStamp: s must be a decimal long (milliseconds), or parsing throws
     * NumberFormatException. The result is formatted in the default time zone.
     */
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public void GetMyselfListAddr() {
        if (UINetWork(NetworkUtils.isConnected(this))) {
            // Because AutoDispose is bound to the lifecycle from onCreate, the subscription is
            // disposed at onDestroy, so the callbacks do not run on a destroyed activity.
            ApiServiceManager.getInstance().getApiServiceFactory(this).getTizhiselfInfo("")
                    .compose(ObserverUtils.setThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new BaseObserver<TizhiResultListData>() {
                        @Override
                        protected void onSuccees(TizhiResultListData data) throws Exception {
                            listData = data;
                        }

                        @Override
                        protected void onFailure(String msg) throws Exception {

                        }
                    });
        }
    }

    public void initRecyclerView() {
    }
}
