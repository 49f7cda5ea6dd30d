/*
 * Drives a password-reset screen where the user first requests an SMS code for a phone number,
 * then submits phone, new password and code. Input is checked against three regular expressions
 * before any request is sent, and both requests go through sendPostNetwork with MyHandler as the
 * reply target. The code button starts a one-second Timer whose ticks post message 100 to
 * MyHandler, which counts the shared field i down from 60 and calls resume at zero to re-enable
 * the button. A successful reset stores the phone in preferences, drops any saved password and
 * offers a way back to LoginActivity.
 */
package com.galtatec.lib_common.loginpart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdActivity extends BaseActivity {
    private ImageView back;
    private Button update_pwd, getcode;
    private ToggleButton togglePwd;
    private EditText et_code, et_phone, et_pass, et_name;
    private Button forget;
    private String code = "", phone = "", password = "";
    /**
     * Whole-string match via String.matches: 11 digits, a leading 1, and a second digit from 3, 4,
     * 5, 7, 8 or 9. For example 13812345678 passes, while 12345678901 fails on its second digit.
     */
    public String mphone = "[1][345789]\\d{9}";
    /**
     * Verification code of 4 to 6 digits: 123 fails, while 1234 and 123456 pass.
     */
    public String mcode = "\\d{4,6}";
    /**
     * Letters and digits only, 6 to 18 long; abc12 (5 characters) and abc_123 (underscore) both
     * fail.
     */
    public String mpassword = "[A-Za-z0-9]{6,18}";
    /**
     * Created lazily in startTimer and set back to null by stopTimer, so null means no countdown
     * is running.
     */
    private Timer mTimer = null;
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Seconds left in the code countdown; decremented by message 100 and reset to 60 only in
     * resume.
     */
    private int i = 60;

    @Override
    protected void onStop() {
        super.onStop();
        // Cleanup runs only when the activity is going away for good. Cancelling the timer stops
        // new 100 messages, and clearing the queue drops ones already posted, so no tick reaches
        // the views after finishing.
        if (this.isFinishing()) {
            stopTimer();
            myHandler.removeCallbacksAndMessages(null);
            Runtime.getRuntime().gc();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);

        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0,
                null, null, true);
        init();
    }

    public void init() {
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()) return;
                Intent intent = new Intent(ForgetPwdActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });
        update_pwd = findViewById(R.id.update_pwd);
        getcode = findViewById(R.id.getcode);

        et_code = findViewById(R.id.et_code);
        et_phone = findViewById(R.id.et_phone);
        et_pass = findViewById(R.id.et_password);

        togglePwd = findViewById(R.id.togglePwd);
        togglePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        update_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()) return;
                phone = et_phone.getText().toString();
                password = et_pass.getText().toString();
                code = et_code.getText().toString();

                // Checks run in order, emptiness of each field first and then formats, and only
                // the first failure is shown. A badly formed password also clears the password
                // field.
                if (phone.equals("")) {
                    dialog("请填写手机号。");
                } else if ((password.equals(""))) {
                    dialog("密码不可为空，请填写密码。");
                } else if ((code.equals(""))) {
                    dialog("请填写验证码。");
                } else if (!phone.matches(mphone)) {
                    dialog("手机号格式错误，请重新输入。");
                } else if (!password.matches(mpassword)) {
                    dialog("密码格式不对或者包含非格式字符，请重新输入。");
                    et_pass.setText("");
                } else if (!code.matches(mcode)) {
                    dialog("验证码格式错误，请重新输入。");
                } else {
                    // Replaces any open dialog with a loading dialog before sending; the reply
                    // handling in MyHandler case 1 dismisses it.
                    ReviseLoading();
                    FormBody body = new FormBody.Builder()
                            .add("phone", phone)
                            .add("newPassword", password)
                            .add("smsCode", code)
                            .build();
                    // The tag 1 lines up with case 1 in MyHandler, which handles this reply.
                    sendPostNetwork("1", body, myHandler, "user/hzy/password/reset");
                }
            }
        });
        getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone is read before the fast-click check, so even an ignored tap updates
                // the shared phone field.
                phone = et_phone.getText().toString();
                if (Utils.isFastClick()) return;

                if (phone.equals(""))
                    dialog("电话号码不可为空，请填写电话号码。");
                else if (!phone.matches(mphone)) {
                    dialog("电话号码格式不对，请重新输入。");
                    et_phone.setText("");
                } else {
                    et_code.setHint("请注意查看短信");
                    // The countdown starts as soon as the request is sent rather than when the
                    // server answers, so the button stays locked for the full countdown even if
                    // the request fails.
                    startTimer();
                    FormBody body = new FormBody.Builder()
                            .add("phone", phone)
                            .build();
                    // Tag 2 lines up with case 2 in MyHandler.
                    sendPostNetwork("2", body, myHandler, "user/hzy/smscode/get");
                }
            }
        });
    }

    /**
     * Swaps pDialog for a loading dialog built from a custom view. pDialog must already exist,
     * since isShowing is called on it first.
     */
    public void ReviseLoading() {
        if (pDialog.isShowing()) pDialog.dismiss();
        View loadingView = View.inflate(this, R.layout.dialog_loading, null);
        TextView loadingText = loadingView.findViewById(R.id.loadingText);
        loadingText.setText("正在修改中...");
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        pDialog.setCustomView(loadingView);
        pDialog.setConfirmButton("好的", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        pDialog.show();
    }

    /**
     * Shows s in an error dialog titled as a format error, replacing whatever pDialog held; used
     * for every local validation failure.
     */
    public void dialog(String s) {
        if (pDialog.isShowing()) pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
        pDialog.setTitleText("格式错误");
        pDialog.setContentText(s);
        pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.cancel();
            }
        });
        pDialog.show();
    }

    private void startTimer() {
        // Disables the code button for the length of the countdown; resume turns it back on.
        getcode.setClickable(false);
        if (mTimer == null) {
            mTimer = new Timer(true);
        }
        // The first tick fires at once and then every 1000 ms. The Timer thread only posts message
        // 100, so MyHandler updates the views on the Handler's own thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                myHandler.sendEmptyMessage(100);
            }
        }, 0, 1000);
    }

    /**
     * Ends the countdown and restores the button's idle text, clickability and 0.9 alpha.
     */
    private void resume() {
        stopTimer();
        i = 60;
        getcode.setClickable(true);
        getcode.setText("获取验证码");
        getcode.setAlpha(0.9f);
    }

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Routes network replies (what 1 and 2) and countdown ticks (what 100) back to the activity.
     * The activity is taken from the weak reference once, in the constructor, and kept in the
     * activity field that every case uses.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Context> reference;
        private ForgetPwdActivity activity;

        public MyHandler(Context context) {
            reference = new WeakReference<Context>(context);
            activity = (ForgetPwdActivity) reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            String code, message;
            JSONObject jsonObject1;
            switch (msg.what) {
                case 1://修改密码返回
                    try {
                        // The reply is JSON whose code and message fields are URL-encoded UTF-8
                        // strings, and code is compared as the string 200.
                        jsonObject1 = new JSONObject(msg.obj.toString());
                        code = URLDecoder.decode(jsonObject1.getString("code"), "utf-8");
                        message = URLDecoder.decode(jsonObject1.getString("message"), "utf-8");
                        if (code.equals("200")) {
                            // Saves the phone and removes any stored password; commit writes
                            // synchronously before the success dialog appears.
                            activity.editorn = activity.sn.edit();
                            activity.editorn.putString("phone", activity.phone);
                            activity.editorn.remove("password");
                            activity.editorn.commit();

                            if (activity.pDialog.isShowing()) activity.pDialog.dismiss();
                            activity.pDialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE);
                            activity.pDialog.setTitleText("密码修改成功");
                            // Because this dialog cannot be cancelled, its confirm button is the
                            // only way out, and that button always leads to LoginActivity.
                            activity.pDialog.setCancelable(false);
                            activity.pDialog.setConfirmButton("点我去登录", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.cancel();
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    activity.startActivity(intent);
                                    activity.finish();
                                    activity.overridePendingTransition(R.anim.fade, R.anim.hold);
                                }
                            });
                            activity.pDialog.show();

                        } else {
                            if (activity.pDialog.isShowing()) activity.pDialog.dismiss();
                            activity.ErrorDialog(message);
                        }
                    } catch (JSONException ex) {
                        // An unparseable reply is logged, the loading dialog is closed, and a
                        // generic failure message is shown instead.
                        Log.d("CrashTAG", "" + ex.getMessage());
                        if (activity.pDialog.isShowing()) activity.pDialog.dismiss();
                        activity.ErrorDialog("修改失败，请稍后重试。");
                    } catch (UnsupportedEncodingException e) {
                        Log.d("CrashTAG", "" + e.getMessage());
                    }
                    break;
                //  存放取验证码的返回
                case 2:
                    try {
                        jsonObject1 = new JSONObject(msg.obj.toString());
                        code = URLDecoder.decode(jsonObject1.getString("code"), "utf-8");
                        message = URLDecoder.decode(jsonObject1.getString("message"), "utf-8");
                        if (code.equals("200")) {
                            // A successful code request shows the server message as a toast only
                            // when that message is non-empty.
                            if (!message.equals(""))
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        } else {
                            if (activity.pDialog.isShowing()) activity.pDialog.dismiss();
                            activity.ErrorDialog(message);
                        }
                    } catch (JSONException ex) {
                        // Parse failures in the code reply are only logged, and no dialog is
                        // shown.
                        Log.d("CrashTAG", "" + ex.getMessage());
                    } catch (UnsupportedEncodingException e) {
                        Log.d("CrashTAG", "" + e.getMessage());
                    }
                    break;
                case 100:
                    // Each tick shows i before changing it. With i starting at 60, the ticks show
                    // 60 down to 0, 61 ticks or about a minute, and the tick that shows 0 calls
                    // resume.
                    activity.getcode.setText(activity.i + "s后可获取");
                    activity.getcode.setAlpha(0.5f);
                    if (activity.i == 0) {
                        activity.resume();
                        activity.stopTimer();
                    } else
                        activity.i--;
                    break;
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key only finishes the screen, unlike the on-screen back arrow, which
        // also opens LoginActivity. Returning false reports the key as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
