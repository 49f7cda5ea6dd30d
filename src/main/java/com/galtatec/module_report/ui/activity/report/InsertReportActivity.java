/*
 * Lets the user bind health reports to their account, either with a phone number plus an SMS code
 * or with a number plus a password. init builds a tabbed pager from inflated page layouts, and
 * initPhone and initPass wire each page's buttons. Each submit handler reads its fields, checks
 * them against the regex fields and calls the API through ApiServiceManager. A response code of
 * 200 stores an "InsertReport" flag in the inherited preferences sn and calls dialogShow. Two
 * Timers post messages 100 and 101 to MyHandler, which runs the code-button countdown and the
 * dialog countdown on the UI thread. customShowToast holds back repeated validation toasts.
 */
package com.galtatec.module_report.ui.activity.report;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galtatec.lib_base.MyView.AutoHeightViewPager;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.galtatec.module_report.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 此类用于：绑定报告
 *
 */
public class InsertReportActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tab headers: tapping text1 or text2 switches pages, and MyPagerAdapter recolours the labels
     * and their line views as the pages scroll.
     */
    TextView tv_text1, tv_text2, tv_line1, tv_line2;
    View view1, view2;
    AutoHeightViewPager mViewPager;
    private ImageView back;
    private EditText et_phone;
    /**
     * et_code belongs to the phone page, and et_pass and et_smscode belong to view2.
     */
    private EditText et_code, et_pass, et_smscode;
    private List<TextView> textList;
    private Button getcode, bt_ok,bt_sure;
    private TextView timertext;
    private ToggleButton togglePwd;
    /**
     * Drives the code-button countdown (message 100). startTimer creates it only when it is null,
     * and stopmTimer nulls it after cancelling, so the next start gets a fresh Timer.
     */
    private Timer mTimer = null;
    /**
     * phone, code and password hold the last values the click handlers read; the password handler
     * also stores et_smscode's text in phone.
     */
    private String code = "";
    private String phone = "";
    private String password = "";
    /**
     * Created while the activity is being constructed, so the default Handler constructor binds it
     * to that thread's Looper; Timer threads post to it so that view updates run there.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * matches() needs the whole string to fit: 11 digits, a leading 1, then one of 3 to 9. For
     * example, "13812345678" passes and "12812345678" fails.
     */
    public String mphone = "[1][3456789]\\d{9}";//电话号码
    public String mcode = "\\d{4,6}";//验证码是4到6位纯数字。定义正则表达式。
    public String mpassword = "[A-Za-z0-9]{6,18}";//可以6-18位的数字,可以是字母大小写。特殊符号除外。

    /**
     * State for customShowToast: when and what was last shown, and how many repeat taps have come
     * within the window.
     */
    long lastShowTime;
    String lastShowMsg, curShowMsg;
    int toastMark;

    /**
     * Seconds left on the code button. The click handler sets it to 45 before every startTimer
     * call, so the first tick shows 45.
     */
    private int countdown = 60;
    /**
     * Seconds left in the success dialog; dialogShow resets it to 3.
     */
    private int countdown3 = 3;
    /**
     * Drives the dialog countdown (message 101); dialogShow replaces it on each call.
     */
    Timer timer = null;

    /**
     * Repeat window in milliseconds used by customShowToast.
     */
    int TOAST_DURATION = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_report);
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        // Must come after setContentView, because init looks up views in that layout.
        init();
    }

    //绑定完成后弹出提示框
    public void dialogShow(){
        // The countdown text is kept in the timertext field so that MyHandler's case 101 can
        // rewrite it on each tick.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layouts,null);
        timertext = (TextView) view.findViewById(R.id.tv_dialog);
        timertext.setGravity(Gravity.CENTER);
        // Each tick only posts message 101, because Timer runs on its own thread and must not
        // touch views.
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                myHandler.sendEmptyMessage(101);
            }
        };
        // Reset before scheduling, so every dialog counts 3, 2, 1, 0 again.
        countdown3 = 3;
        // Any dialog still open is closed before pDialog is replaced; this relies on pDialog
        // having been set earlier.
        if (pDialog.isShowing()){
            pDialog.cancel();
        }
        pDialog =  new SweetAlertDialog(InsertReportActivity.this, SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText("已成功绑定该手机号的全部报告，"+ "3"+"秒后自动跳转到报告列表");
        pDialog.setCustomView(view);
        // Leaves right away: cancels the code countdown, closes the dialog and finishes with the
        // zoom animation.
        pDialog.setConfirmButton("立即前往", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        stopmTimer();
                        pDialog.dismiss();
                        InsertReportActivity.this.finish();
                        InsertReportActivity.this.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                    }
                });
                // Stops the dialog countdown and closes the dialog, so the activity stays open.
                pDialog.setCancelButton("留在本页", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        timer.cancel();
                        sweetAlertDialog.dismiss();
                    }
                });
                pDialog.show();
        // 已取消的Timer不能再调度，每次弹框都换一个新的
        stopTimer();
        timer = new Timer();
        // The ticks fall at 0.5 s, 1.5 s, 2.5 s and 3.5 s. They show 3, 2 and 1, decrementing each
        // time, and the fourth shows 0 and finishes the activity.
        timer.schedule(task, 500, 1000); // 0.5s后启动任务，每1s执行一次
    }

    public void init() {
        tv_text1 = findViewById(R.id.text1);
        tv_text2 = findViewById(R.id.text2);
        tv_line1 = findViewById(R.id.line1);
        tv_line2 = findViewById(R.id.line2);
        mViewPager = findViewById(R.id.viewFlipper1);

        // Only the views added here become pager pages; view1 and view2 are inflated separately so
        // that initPhone and initPass can find their widgets.
        List<View> viewList = new ArrayList<>();
        textList = new ArrayList<>();
        textList.add(tv_text1);
        textList.add(tv_text2);
        LayoutInflater mInflater = LayoutInflater.from(this);
        view1 = mInflater.inflate(R.layout.insert_report_phone, null);
        view2 = mInflater.inflate(R.layout.insert_report_smscode, null);
        viewList.add(view1);
        MyPagerAdapter mAdapter = new MyPagerAdapter(viewList);
        mViewPager.setAdapter(mAdapter);
        // The adapter is also the page-change listener, so it recolours the tabs during drags and
        // on selection.
        mViewPager.setOnPageChangeListener(mAdapter);
        tv_text1.setOnClickListener(this);
        tv_text2.setOnClickListener(this);

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps before finishing with the fade animation.
                if (Utils.isFastClick()) {
                    return;
                }
                InsertReportActivity.this.finish();
                InsertReportActivity.this.overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        // Both must run after view1 and view2 are inflated above, since they call findViewById on
        // those views.
        initPhone();
        initPass();
    }

    public void initPhone() {
        bt_ok = view1.findViewById(R.id.Insert);
        getcode = view1.findViewById(R.id.getcode);
        et_code = view1.findViewById(R.id.et_code);
        et_phone = view1.findViewById(R.id.userphone);
        //完成按钮点击事件
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    return;
                }
                phone = et_phone.getText().toString();
                code = et_code.getText().toString();
                // Validation and the network call happen in AutoInsertPhone.
                AutoInsertPhone(phone,code);
            }
        });

        //获取验证码按钮点击事件
        getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = et_phone.getText().toString();
                if(Utils.isFastClick()){
                    return;
                }
                // Reset on every tap, even when the number turns out to be invalid.
                countdown = 45;

                // Checks for empty input first, then the format. An invalid number is also
                // cleared. Only a valid number starts the countdown and the request.
                if (phone.equals("")) {
                    Toast.makeText(InsertReportActivity.this, "电话号码不可为空，请填写电话号码。", Toast.LENGTH_SHORT).show();
                } else if (!phone.matches(mphone)) {
                    Toast.makeText(InsertReportActivity.this, "电话号码格式不对，请重新输入。", Toast.LENGTH_SHORT).show();
                    et_phone.setText("");
                } else {
                    et_code.setHint("请注意查看短信");
                    // The countdown starts before the request is sent, so the button is disabled
                    // at once and stays disabled whether or not the request succeeds.
                    startTimer();
                    getCode(phone);
                }
            }
        });
    }

    //获取验证码
    public void getCode(String mobile) {
        // Requests an SMS code. ObserverUtils.setThread sets the threads, and AutoDispose ties the
        // subscription to the activity's lifecycle so that it is disposed at the matching end
        // event.
        ApiServiceManager.getInstance().getApiServiceFactory(InsertReportActivity.this).getCode(mobile)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt t) throws Exception {
                        // With 200 the server's message is shown as a toast; any other code or a
                        // failed connection opens an error dialog.
                        if (t.getCode() == 200) {//请求成功
                            Toast.makeText(InsertReportActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {//请求未通过
                            ErrorDialog(t.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        ErrorDialog("连接服务器失败！");
                    }
                });
    }

    //手机号插入报告
    public void bingdReportByPhone(String mobile, String code) {
        // Binds all reports for the phone number. On 200 it records the "InsertReport" flag and
        // then opens the success dialog.
        ApiServiceManager.getInstance().getApiServiceFactory(InsertReportActivity.this).reportBindByPhone(mobile, code)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt t) throws Exception {
                        if (t.getCode() == 200) {//绑定成功
                            SharedPreferences.Editor editor = sn.edit();
                            editor.putString("InsertReport","1");
                            // commit writes synchronously, so the flag is stored before the dialog
                            // can finish the activity.
                            editor.commit();
                            dialogShow();
                        } else {//绑定未通过
                            ErrorDialog(t.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        ErrorDialog("连接服务器失败！");
                    }
                });
    }

    /**
     * Checks run in a fixed order: empty phone, empty code, phone format, code format. Only the
     * first failure is reported; for example, phone "138" with an empty code reports the missing
     * code. The code must be 4 to 6 digits, so "12345" passes and "123" fails.
     */
    public void AutoInsertPhone(String mobile, String code) {
        if (mobile.equals("")) {
            customShowToast("请填写手机号。");
        } else if (code.equals("")) {
            customShowToast("请填写验证码。");
        } else if (!mobile.matches(mphone)) {
            customShowToast("手机号格式错误，请重新输入。");
        } else if (!code.matches(mcode)) {
            customShowToast("验证码格式错误，请重新输入。");
        } else {
            bingdReportByPhone(mobile, code);
        }
    }
    public void initPass(){
        bt_sure = view2.findViewById(R.id.Insert);
        et_pass = view2.findViewById(R.id.password);
        et_smscode = view2.findViewById(R.id.smscode);
        togglePwd = view2.findViewById(R.id.togglePwd);
        // Checked shows the password as plain text; unchecked masks it again.
        togglePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        //完成按钮点击事件
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    return;
                }
                // The text of et_smscode goes into the shared phone field, and both values are
                // passed to AutoLoginPassword.
                phone = et_smscode.getText().toString();
                password = et_pass.getText().toString();
                AutoLoginPassword(phone,password);
            }
        });
    }

    /**
     * Checks for empty username and password first, then the formats. A field that fails its
     * format check is cleared. The password must be 6 to 18 ASCII letters or digits, so "abc12" (5
     * characters) fails.
     */
    public void AutoLoginPassword(String username, String password) {
        if (username.equals("")) {
            customShowToast("请填写体检编号。");
        } else if (password.equals("")) {
            customShowToast("密码不可为空，请填写密码。");
        } else if (!username.matches(mphone)) {
            customShowToast("体检编号格式错误，请重新输入。");
            et_smscode.setText("");
        } else if (!password.matches(mpassword)) {
            customShowToast("密码格式不对或者包含非格式字符，请重新输入。");
            et_pass.setText("");
        } else {
            bindByNumber(username,password);
        }
    }

    //编号密码方式
    public void bindByNumber(String number,String password) {

        // Same response handling as bingdReportByPhone, but the call sends a number and a
        // password.
        ApiServiceManager.getInstance().getApiServiceFactory(InsertReportActivity.this).bindByNumber(number, password)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt t) throws Exception {
                        if (t.getCode() == 200) {//绑定成功
                            SharedPreferences.Editor editor = sn.edit();
                            editor.putString("InsertReport","1");
                            editor.commit();
                            dialogShow();
                        } else {//绑定未通过
                            ErrorDialog(t.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        ErrorDialog("连接服务器失败！");
                    }
                });
    }
    @Override
    public void onClick(View v) {
        if(Utils.isFastClick()){
            return;
        }
        // text2 selects page 1; every other view routed here, which is text1, selects page 0.
        int pos = 0;
        if (v.getId() == R.id.text2) {
            pos = 1;
        }
        mViewPager.setCurrentItem(pos);
    }

    /**
     * Serves a fixed list of pre-inflated views. instantiateItem adds the view and returns that
     * same object, so the identity check in isViewFromObject matches it, and destroyItem detaches
     * it again.
     */
    class MyPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        private List<View> mList;

        public MyPagerAdapter(List<View> list) {
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is inserted at child index 0 of the container.
            container.addView(mList.get(position), 0);
            return mList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Only scrolling out of page 0 is animated. At positionOffset = 0 the first tab has
            // 0xff7b40be text, and at positionOffset = 1 the two tabs' colors have fully swapped.
            ArgbEvaluator evaluator = new ArgbEvaluator();
            // ViewPager passes the left-hand visible page as position, so dragging between pages 0
            // and 1 in either direction reaches case 0. For example, at positionOffset 0.5 each
            // colour is halfway between its two endpoints.
            switch (position) {
                case 0: {
                    int evaluate = (int) evaluator.evaluate(positionOffset, 0xff7b40be, 0xff333333);
                    int evaluate1 = (int) evaluator.evaluate(positionOffset, 0xff333333, 0xff7b40be);
                    int evaluate2 = (int) evaluator.evaluate(positionOffset, 0xff7b40be, 0xffffffff);
                    int evaluate3 = (int) evaluator.evaluate(positionOffset, 0xffffffff, 0xff7b40be);
                    tv_text1.setTextColor(evaluate);
                    tv_line1.setBackgroundColor(evaluate2);
                    tv_text2.setTextColor(evaluate1);  //从没选中渐变到选中。
                    tv_line2.setBackgroundColor(evaluate3);
                }
                break;
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Sets the final colours once a page settles: the selected tab gets the theme colour
            // for both text and line, and the other tab gets black text and a white line.
            switch (position) {
                case 0: {
                    tv_text1.setTextColor(getResources().getColor(R.color.MainThemeColor));
                    tv_text2.setTextColor(Color.rgb(0, 0, 0));
                    tv_line1.setBackgroundColor(getResources().getColor(R.color.MainThemeColor));
                    tv_line2.setBackgroundColor(Color.rgb(255, 255, 255));
                }
                break;
                case 1: {
                    tv_text1.setTextColor(Color.rgb(0, 0, 0));
                    tv_text2.setTextColor(getResources().getColor(R.color.MainThemeColor));
                    tv_line1.setBackgroundColor(Color.rgb(255, 255, 255));
                    tv_line2.setBackgroundColor(getResources().getColor(R.color.MainThemeColor));
                }
                break;
            }
        }
    }

    /**
     * Handles timer ticks by message code on the Looper it was created on: 101 for the
     * success-dialog countdown and 100 for the code-button countdown.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Context> reference;
        private InsertReportActivity activity;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
            activity = (InsertReportActivity) reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Decrementing past zero, to -1, keeps any tick already queued from reaching the
                // finish branch again. Once the dialog is hidden, the countdown timer is stopped.
                case 101: // 弹框倒计时
                    activity.timertext.setText(activity.countdown3+"");
                    if(activity.countdown3 ==0){
                        activity.stopTimer();
                        if(activity.pDialog.isShowing()){
                            activity.pDialog.dismiss();
                        }
                        activity.countdown3--;
                        activity.finish();
                        activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                    }else{
                        if(activity.pDialog.isShowing()){
                            activity.countdown3--;
                        } else {
                            activity.stopTimer();
                        }
                    }
                    break;
                case 100: // 验证码按钮倒计时
                    // The current value is shown before the check, so starting from 45 the button
                    // shows 45 down to 0 over 46 ticks; at 0, resume replaces the text with the
                    // default label.
                    activity.getcode.setText(activity.countdown + "s后可获取");
                    activity.getcode.setAlpha(0.5f);
                    if (activity.countdown == 0) {
                        activity.resume();
                        // resume has already nulled mTimer, so this second stop does nothing.
                        activity.stopmTimer();
                    } else {
                        activity.countdown--;
                    }
                    break;

            }
        }
    }

    /**
     * The button is disabled until resume re-enables it. Timer(true) runs on a daemon thread, and
     * the task posts its first tick immediately.
     */
    private void startTimer() {
        getcode.setClickable(false);
        if (mTimer == null) {
            mTimer = new Timer(true);
        }
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                myHandler.sendEmptyMessage(100);
            }
        };
        mTimer.schedule(task, 0, 1000); // 立即启动任务，每1s执行一次
    }


    /**
     * Stops the countdown and gives the button back its label, its opacity and the ability to be
     * clicked.
     */
    private void resume() {
        stopmTimer();
        getcode.setClickable(true);
        getcode.setText("获取验证码");
        getcode.setAlpha(0.9f);
    }
    /**
     * A cancelled Timer cannot schedule again, so both stop methods set their field to null for
     * the next start to replace.
     */
    private void stopTimer() {
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }
    private void stopmTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes without the fade animation used by the on-screen back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Worked example with the same message at 0 ms, 1000 ms and 1800 ms. It is shown at 0. At 1000
     * the gap is within TOAST_DURATION, so "请勿重复点击!" is shown once. At 1800 nothing is shown,
     * because lastShowTime moved to 1000 and toastMark is now 1. A gap of more than 1500 ms shows
     * the message again and resets toastMark.
     */
    private void customShowToast(CharSequence msg) {
        curShowMsg = msg.toString();
        long curTime = System.currentTimeMillis();
        if (curShowMsg.equals(lastShowMsg)) {
            long timeInternal = curTime - lastShowTime;
            if (timeInternal > TOAST_DURATION) {
                toastMark = 0;
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                lastShowTime = curTime;
                lastShowMsg = curShowMsg;
            } else {
                if (toastMark == 0) {
                    Toast.makeText(this, "请勿重复点击!", Toast.LENGTH_SHORT).show();

                }
                toastMark++;
                lastShowTime = curTime;
            }
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            lastShowTime = curTime;
            lastShowMsg = curShowMsg;
        }

    }

}
