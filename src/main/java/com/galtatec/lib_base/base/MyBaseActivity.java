/*
 * Base activity that keeps the screen on, fixes orientation, ties each screen to EventBus and
 * ARouter, and offers shared navigation, toast and keyboard helpers. onCreate registers the
 * instance with the default EventBus and onDestroy unregisters it, so subclasses overriding either
 * must call super to keep the pair balanced. Network state reaches the private hasNetWork hook by
 * two paths: a direct connectivity check on every onResume, and NetworkChangeEvent posts delivered
 * on the main thread. Every navigation helper calls the overridable startActivityAnim, except
 * back_finish_activity when it rejects a fast click, and touch dispatch hides the soft keyboard
 * when a tap lands outside the focused EditText.
 */
package com.galtatec.lib_base.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtatec.lib_base.Net.NetworkChangeEvent;
import com.galtatec.lib_base.Net.NetworkUtils;
import com.galtatec.lib_base.mainUtils.Utils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * 所有Activity基类
 */
public class MyBaseActivity extends AppCompatActivity {

    public final static int PERMISSON_REQUESTCODE = 88;
    public final static String TAG = "lgb";
    public final static String CrashTAG = "CrashTAG";
    public final static String ErrorTAG = "ErrorTAG";
    /**
     * Static, so shared by every activity; holds the time of the last isFastClick call and starts
     * at 0, so the first call is never treated as fast.
     */
    private static long lastConnectTime;
    /**
     * Counts consecutive isFastClick calls that each came within 500 ms of the previous one; any
     * slower call resets it to 0.
     */
    public static int unLock;
    /**
     * Defaults to true; UINetWork logs only while this is set.
     */
    protected boolean mCheckNetWork = true;

    private int TypeStyle = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Requests portrait, except on API 26 and 27, where setScreenRoate changes nothing.
        setScreenRoate(true);

        // EventBus rejects registering a class with no @Subscribe method, so onNetworkChangeEvent
        // must stay for this call to succeed.
        EventBus.getDefault().register(this);

        // Fills ARouter @Autowired fields from the launching intent's extras, such as the type and
        // bundle values that ToMessageIntent puts.
        ARouter.getInstance().inject(this);
        ARouter.openLog();     // 开启日志
    }

    /**
     * 设置屏幕方向（8.0、8.1的设备不设置）
     */
    private void setScreenRoate(Boolean screenRoate) {
        // On API 26 and 27 no orientation is requested, so the manifest or system default decides.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            //普通的设备
            if (screenRoate) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }


    /**
     * //////////////////////////////////////////////Toast调用/////////////////////////////////////////////////////////
     */

    public void showToast(String text) {
        // The application context is used, so the toast holds no reference to this activity.
        Toast.makeText(getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * //////////////////////////////////////////////界面跳转/////////////////////////////////////////////////////////
     */

    /**
     * 跳转页面
     *
     * @param url
     * @param isFinish
     */
    public void ToIntent(String url, boolean isFinish) {
        // Navigation is requested before finish, so the new screen is launched before this one
        // closes.
        ARouter.getInstance().build(url).navigation();
        startActivityAnim();
        if (isFinish) {
            finish();
        }
    }

    /**
     * 退出活动
     *
     * @param isFinish
     */
    public void back_finish_activity(boolean isFinish) {
        // Returns without animating or finishing when Utils.isFastClick reports a repeated tap, so
        // a quick double tap on back runs this only once.
        if (Utils.isFastClick()) {
            return;
        }
        startActivityAnim();
        if (isFinish) {
            finish();
        }
    }

    /**
     * 跳转+给出一个标记+传入信息参数
     *
     * @param url
     * @param bundle
     * @param isFinish
     */
    public void ToMessageIntent(String url, int type, Bundle bundle, boolean isFinish) {
        // The target reads these under the keys type and bundle; ToMessageIntent1 differs only in
        // using bundleTest for the bundle, so the receiver must read the matching key.
        ARouter.getInstance().build(url).withInt("type", type).withBundle("bundle", bundle).navigation();
        startActivityAnim();
        if (isFinish) {
            finish();
        }
    }

    public void ToMessageIntent1(String url, int type, Bundle bundle, boolean isFinish) {
        ARouter.getInstance().build(url).withInt("type", type).withBundle("bundleTest", bundle).navigation();
        startActivityAnim();
        if (isFinish) {
            finish();
        }
    }

    /**
     * 跳转页面+要确定回应的code
     *
     * @param it_msg
     * @param requesCode
     */
    public void ToResultIntent(Intent it_msg, int requesCode) {
        startActivityForResult(it_msg, requesCode);
        startActivityAnim();
    }

    /**
     * 关闭页面+传回标记+携带数据
     *
     * @param resultCode
     * @param it_msg
     */
    public void BackResultIntent(int resultCode, Intent it_msg) {
        // The result is set before finish, so the caller's onActivityResult receives resultCode
        // and it_msg.
        setResult(resultCode, it_msg);
        startActivityAnim();
        finish();

    }

    /**
     * 跳转到指定页面（带请求码）并关闭当前页面
     *
     * @param url
     */

    public void BackResultIntent(String url, int resultCode) {
        // The second argument goes to ARouter as the request code of a for-result start; this
        // activity then finishes.
        ARouter.getInstance().build(url)
                .navigation(this, resultCode);
        startActivityAnim();
        finish();
    }


    /**
     * 动画切换
     */
    public void startActivityAnim() {

    }

    /////////////////////////////////////////////////////生命周期//////////////////////////////////////////////////////////////////
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//统计时长

        // Reads connectivity directly on each resume, so hasNetWork sees the current state even
        // when no NetworkChangeEvent arrived.
        boolean has = NetworkUtils.isConnected(getApplication());
        hasNetWork(has);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(MyBaseActivity.this);     //统计友盟
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /////////////////////////////////////////////////////EventBus传输//////////////////////////////////////////////////////////////////

    private void hasNetWork(boolean has) {

    }

    /**
     * Delivered on the main thread whatever thread posted the event, so hasNetWork can touch
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent event) {
        hasNetWork(event.isConnected);
    }


    //500毫秒内重复点击返回true
    synchronized public static boolean isFastClick() {
        // Example: calls at 1000, 1300 and 1900 ms return false (gap from 0), true for 1300 (300
        // ms gap, unLock becomes 1), then false for 1900 (600 ms gap, unLock back to 0). The
        // timestamp updates in both branches, so a steady run of taps each under 500 ms apart
        // keeps returning true.
        long time = System.currentTimeMillis();
        long timeD = time - lastConnectTime;
        if (timeD < 500) {
            lastConnectTime = time;
            unLock++;
            return true;
        }
        lastConnectTime = time;
        unLock = 0;
        return false;
    }

    /**
     * Returns has unchanged; only the debug log depends on mCheckNetWork.
     */
    public boolean UINetWork(boolean has) {
        if (isCheckNetWork()) {
            Log.d(TAG, "onReceive: 检查当前UI网络has " + has);
        }
        return has;
    }

    public void setCheckNetWork(boolean checkNetWork) {
        mCheckNetWork = checkNetWork;
    }

    public boolean isCheckNetWork() {
        return mCheckNetWork;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is checked, so each tap is judged once, and the event is always
        // passed to super afterwards, so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isHideInput(v, ev)) {
                HideSoftInput(v.getWindowToken());
                v.clearFocus();//如果焦点不想被清除，则注释此句
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v
     * @param ev
     * @return
     */
    private boolean isHideInput(View v, MotionEvent ev) {
        // No focus or a focused view that is not an EditText returns false, leaving the keyboard
        // alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Example: an EditText at window position (100, 200) sized 300 by 50 covers x 100 to
            // 400 and y 200 to 250; a tap at (150, 220) is inside and returns false, one at (150,
            // 300) returns true. The comparisons are strict, so a tap exactly on an edge counts as
            // outside.
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }


    private void HideSoftInput(IBinder token) {
        // A detached view has a null window token; nothing is hidden then.
        if (token != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
