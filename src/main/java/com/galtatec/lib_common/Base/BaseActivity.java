/*
 * Base activity that applies a text-size theme from a stored preference, opens four
 * SharedPreferences files and prepares a network tip overlay and a warning dialog, all during
 * onCreate. Subclasses must call super.onCreate before inflating their layout so that the theme is
 * in place. The permission helpers store the requested array in a static field and the listener in
 * an instance field; onRequestPermissionsResult maps the system's answer back onto that array's
 * order before calling the listener. ErrorDialog reuses the shared pDialog field, dismissing
 * whatever is showing and replacing it according to the message text.
 */
package com.galtatec.lib_common.Base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.galtatec.lib_base.Net.NetworkOP;
import com.galtatec.lib_base.base.MyBaseActivity;
import com.galtatec.lib_base.lisener.PermissionListener;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.SQLite.DatabaseManager;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class BaseActivity extends MyBaseActivity {
    public static int unLock;

    WindowManager mWindowManager;
    WindowManager.LayoutParams mLayoutParams;
    View mTipView = null;
    ProgressBar progressBar;
    protected boolean mCheckNetWork=true;
    public SharedPreferences ssu =null;
    public SharedPreferences sick =null;
    public SharedPreferences sn =null;
    public SharedPreferences mc =null;
    public SharedPreferences.Editor editorn =null;
    /**
     * Defaults to 3, which selects the Biggish style unless setThemes replaces it with a stored
     * value.
     */
    private int TextStates = 3;
    private  int TypeStyle = 0;
    public SweetAlertDialog pDialog =null;
    public AlertDialog updateDialog=null;
    public SQLiteDatabase db;
    public DatabaseManager mDatabaseManager;
    private static long lastConnectTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThemes();
        initTipView();
    }

    public void setThemes(){
            ssu = getApplication().getSharedPreferences("SystemSetUp", Context.MODE_PRIVATE);
            sn = getSharedPreferences("HYG", Context.MODE_PRIVATE);
            sick = getSharedPreferences("SickParent", Context.MODE_PRIVATE);
            mc = getSharedPreferences("Music", Context.MODE_PRIVATE);
            // TextSize is read with a default of 1; TextStates keeps 3 only when Utils.isEmpty
            // reports the stored value as empty.
            if(!Utils.isEmpty(ssu.getInt("TextSize",1))){
                TextStates =ssu.getInt("TextSize",1);
            }
        // 0 maps to Small, 1 to Middle and 2 to Big; any other value, including 3 or a negative
        // number, gives Biggish. Example: a stored TextSize of 2 selects Default_TextSize_Big.
        if (TextStates==0){
            setTheme(R.style.Default_TextSize_Small);

        }else if(1==TextStates){
            setTheme(R.style.Default_TextSize_Middle);
        }else if(2==TextStates){
            setTheme(R.style.Default_TextSize_Big);
        }else {
            setTheme(R.style.Default_TextSize_Biggish);
        }


    }
    /**
     * 是否有此权限
     */
    public boolean lacksPermissions(String[] requestPermissions) {
        // Returns true when any permission in the array is not granted, and false for an empty
        // array; unlike getPermissions it neither stores state nor requests anything.
        boolean needgetpermissions = false;
        List<String> permissionList = new ArrayList<String>();
        for (String per : requestPermissions) {
            /**
             * 如果有某个权限没同意申请的话 ，弹出提示框
             */
            if (ActivityCompat.checkSelfPermission(BaseActivity.this, per) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(per);
            }
        }
        if (permissionList.size() > 0) {                //如果有没开通的权限
            needgetpermissions = true;                  //需要请求权限
        }
        return needgetpermissions;
    }

    /**
     * 获取权限
     */
    static String[] needPermissins;
    /**
     * The listener and the static needPermissins describe the most recent request, and
     * onRequestPermissionsResult reads both. A second request made before the first is answered
     * overwrites them, and because needPermissins is static it is shared by every BaseActivity
     * instance.
     */
    public PermissionListener listener;

    /**
     * Only the permissions not yet granted are sent to the system. When all of them are already
     * granted, the listener is called at once with PERMISSION_GRANTED for every entry, in the
     * order of requestPermissions; for example, three granted permissions give onResult([0, 0,
     * 0]).
     */
    public void getPermissions(String[] requestPermissions, PermissionListener permissionListener) {
        this.listener = permissionListener;
        needPermissins = requestPermissions;
        List<String> permissionList = new ArrayList<String>();
        for (String per : requestPermissions) {
            /**
             * 如果有某个权限没同意申请的话 ，弹出提示框
             */
            if (ActivityCompat.checkSelfPermission(BaseActivity.this, per) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(per);
            }
        }

        if (permissionList.size() > 0) {                    //如果有没开通的权限
            String[] permissionArr = new String[permissionList.size()];
            for (int i = 0; i < permissionList.size(); i++)       //转换List<String>  为  String[]
            {
                permissionArr[i] = permissionList.get(i);
            }
            // PERMISSON_REQUESTCODE must match the check in onRequestPermissionsResult, or the
            // listener is never called.
            ActivityCompat.requestPermissions(BaseActivity.this, permissionArr, PERMISSON_REQUESTCODE);   //请求权限

        } else {                                            //没有要开通的权限
            if (permissionListener != null) {
                int[] arr=new int[needPermissins.length];
                for (int i=0;i<arr.length;i++){
                    arr[i]=PackageManager.PERMISSION_GRANTED;
                }
                permissionListener.onResult(arr);
            }
        }

    }

    /**
     * 获取权限
     */
    public void getPermissions(String[] requestPermissions, PermissionListener permissionListener, String title, String content) {
        // Does the same bookkeeping as the two-argument version, but explains the request with
        // title and content first, either as a toast or as a non-cancelable dialog.
        this.listener = permissionListener;
        needPermissins = requestPermissions;

        List<String> permissionList = new ArrayList<String>();
        for (String per : requestPermissions) {
            /**
             * 如果有某个权限没同意申请的话 ，弹出提示框
             */
            if (ActivityCompat.checkSelfPermission(BaseActivity.this, per) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(per);
            }
        }
        if (permissionList.size() > 0) {                    //如果有没开通的权限
            // Only the first denied permission is tested. When the rationale applies, a toast is
            // shown and the permissions are requested again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionList.get(0))) {          //如果点过杯拒绝了
                Toast.makeText(BaseActivity.this, content, Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(BaseActivity.this, permissionList.toArray(new String[0]), PERMISSON_REQUESTCODE);   //请求权限
            } else {
                // Without a rationale (a first request, or the user chose not to be asked again) a
                // local dialog is shown. Declining only dismisses it, so the listener is not
                // called on that path.
                final SweetAlertDialog pDialog=new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
                pDialog.setTitleText(title);
                pDialog.setContentText(content);
                pDialog.setCancelButton("不同意", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        pDialog.dismiss();
                    }
                });
                pDialog.setConfirmButton("同意", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        //权限还未开启，去获取权限
                        String[] permissionArr = new String[permissionList.size()];
                        for (int i = 0; i < permissionList.size(); i++)       //转换List<String>  为  String[]
                        {
                            permissionArr[i] = permissionList.get(i);
                        }
                        ActivityCompat.requestPermissions(BaseActivity.this, permissionArr, PERMISSON_REQUESTCODE);   //请求权限。最后参数为自己标志码
                    }
                });
                // The dialog is shown only while the activity is not finishing.
                if (!pDialog.isShowing()&&!isFinishing()) {
                    pDialog.setCancelable(false);
                    pDialog.show();
                }
            }
        } else {                                            //没有要开通的权限
            if (permissionListener != null) {
                int[] arr=new int[needPermissins.length];
                for (int i=0;i<arr.length;i++){
                    arr[i]=PackageManager.PERMISSION_GRANTED;
                }
                permissionListener.onResult(arr);
            }
        }
    }

    /**
     * 权限申请回调
     *
     */
    @Override
    public void onRequestPermissionsResult(int requestCode
            , @NonNull String[] permissions
            , @NonNull int[] grantResults) {

        if (requestCode == PERMISSON_REQUESTCODE) {
            // Every slot starts as granted, and only slots whose names appear in the system's
            // answer are overwritten. Permissions that were already granted, and so were not
            // requested again, keep GRANTED. Example: needPermissins [CAMERA, RECORD_AUDIO] with
            // only RECORD_AUDIO requested and denied gives [0, -1].
            int[] result=new int[needPermissins.length];
            for (int i=0;i<result.length;i++){
                result[i]=PackageManager.PERMISSION_GRANTED;
            }
           for (int i = 0; i < permissions.length; i++)                                        // 遍历权限
            {
                // Names are compared ignoring case, and the loop stops at the first match, so a
                // later duplicate entry in needPermissins keeps its initial GRANTED value.
                for (int j = 0; j < needPermissins.length; j++) {// 将请求到的权限状态对应到名称
                    if (permissions[i].equalsIgnoreCase(BaseActivity.needPermissins[j])) {     //如果请求到的权限与所有名称中的某个名称相符
                        result[j]=grantResults[i];
                        break;
                    }
                }

            }
            if (listener != null) {
                // Exceptions thrown by the listener are caught and printed, so a failing callback
                // does not propagate out of the permission result.
                try {
                    listener.onResult(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * 显示错误提示
     */
    public void ErrorDialog(String error) {
        // The message is logged first, then the method returns early when isFastClick reports
        // true. Otherwise any showing pDialog is dismissed and replaced by a dialog chosen from
        // the message text.
        Log.d("ErrorDialog",error);
        if (isFastClick()) {
            return;
        }
        if(pDialog.isShowing()&&!isFinishing()){
            pDialog.dismiss();
        }
        // Server and network errors show a generic busy message instead of the raw text. The
        // timeout message returns after the old dialog has been dismissed and shows nothing new.
        // The three login messages clear stored user info and route to /activity/welcome on
        // confirm, and any other text is shown as-is.
        if(error.equals("服务器错误")||error.contains("网络错误")){
            pDialog=new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("服务器正忙，请稍后重试，或者联系客服人员");
            pDialog.setConfirmButton("知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
        }else if(error.equals("连接服务器超时，请稍后重试")){
            // 超时不新建提示框
            return;
        }
        else if(error.equals("未登录")||error.equals("请先登录")||error.equals("请登录")){
            pDialog=new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            pDialog.setTitleText("当前账号已经下线，请您重新登录");
            pDialog.setConfirmButton("我马上登录", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    UserSPUtils.clearUserInfo(BaseActivity.this);
                    ToIntent("/activity/welcome",true);
                }
            });
        }
        else {
            pDialog=new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText(error);
            pDialog.setConfirmButton("知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
        }
        // Cancelable is turned off, so the confirm button, which dismisses the dialog, is the only
        // way out.
        if (!pDialog.isShowing()&&!isFinishing()) {
            pDialog.setCancelable(false);
            pDialog.show();
        }
    }

    /**
     * 发送post网络请求
     * @param str_tag
     * @param loadingUI
     * @param sendpost
     */
    public void sendPostNetwork(String str_tag,FormBody loadingUI, Handler handler, String sendpost){
        // Each call builds a new NetworkOP and starts its asynchronous request; nothing is
        // returned here, and the Handler is passed on to NetworkOP.
        NetworkOP networkOP=new NetworkOP(str_tag,loadingUI,handler,sendpost);
        networkOP.okhttpAsyncPost();
    }

    /**
     * 发送get网络请求
     * @param str_tag
     * @param url
     * @param myhandler
     * @param sendget
     */
    public void sendGetNetwork(String str_tag, String url, Handler myhandler, String sendget){
        NetworkOP networkOP=new NetworkOP(str_tag,url,myhandler,sendget);
        networkOP.okhttpAsyncGet();
    }


    @Override
    public void startActivityAnim() {
        overridePendingTransition(R.anim.fade, R.anim.hold);
    }

    @Override
    public void finish() {
        // Once the activity has finished, the tip overlay is removed from the WindowManager if it
        // is still attached, so it does not stay on the window of a finished activity.
        super.finish();
        if (mTipView != null && mTipView.getParent() != null) {
            mWindowManager.removeView(mTipView);
        }
    }

    /**
     * Acts only while network checking is enabled; with a connection it detaches the tip view if
     * it is attached.
     */
    private void hasNetWork(boolean has) {
        if (isCheckNetWork()) {
            Log.d("lgb", "onReceive: 检查当前网络has " + has);
            if (has) {
                if (mTipView != null && mTipView.getParent() != null) {
                    mWindowManager.removeView(mTipView);
                }
            } else {
                mTipView.getParent();
            }
        }
    }
    /**
     * 设置是否开启网络状态检查
     */
    @Override
    public void setCheckNetWork(boolean mCheckNetWork) {
        // Checking defaults to true through the field initializer.
        this.mCheckNetWork = mCheckNetWork;
    }
    @Override
    public boolean isCheckNetWork() {
        return mCheckNetWork;
    }

    /**
     * 初始化网络状态提醒view
     */
    private void initTipView() {
        // The tip view is inflated and its layout parameters are prepared, but it is not added to
        // the window here. The not-focusable and not-touchable flags let it sit over the top of
        // the screen without taking input. pDialog is also created here, so it exists before any
        // ErrorDialog call.
        mTipView = getLayoutInflater().inflate(R.layout.layout_network_tip, null);
        //系统服务类 WindowManager
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        //设置LayoutParams(全局变量）相关参数
        mLayoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        mLayoutParams.gravity = Gravity.TOP; //调整悬浮窗显示的停靠位置为顶部
        mLayoutParams.x = 0; // 以屏幕左上角为原点，设置x、y初始值
        mLayoutParams.y = 0;
        pDialog=new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText("网络提示");
        pDialog.setContentText("您当前网络出现变化\n如出现异常，请检查下您的网络设置");
        pDialog.setConfirmButton("去设置", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                // Opens the system Wi-Fi picker through its intent action string.
                startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
            }
        });
        pDialog.setCancelButton("知道啦", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
    }

    /**
     * dip转为PX
     */
    public int dp2px(int dpValue) {
        // The cast truncates: 10dp at density 2.75 gives 27.5, which becomes 27px.
        final float scale = this.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }

    public  int px2dip( float pxValue){
           final float scale = this.getResources().getDisplayMetrics().density;
           // Adding 0.5 before the cast rounds positive results to the nearest integer: 27px at
           // density 2.75 gives 9.818 + 0.5, which becomes 10.
           return (int) (pxValue / scale + 0.5F);
       }
}
