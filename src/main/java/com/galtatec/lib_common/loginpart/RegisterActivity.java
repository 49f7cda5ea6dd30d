/*
 * Runs the sign-up screen. It checks the phone, password and SMS code input, then posts form
 * requests through BaseActivity's sendPostNetwork with tags "1", "2" and "3". MyHandler parses the
 * JSON replies on the main thread, together with the tick messages 100 and 101 that two Timers
 * post once a second. On success the phone and token go into the shared-preferences editor, and a
 * success dialog counts down before moving to the main route. Every dialog helper replaces the
 * single inherited pDialog, so each one dismisses the dialog already showing before it builds a
 * new one.
 */
package com.galtatec.lib_common.loginpart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {

    private ImageView back;             //返回
    private Button bt_register;         //注册
    private EditText et_phone, et_pass, et_code, et_name;
    private Button getcode;             //获取验证码、重新发送
    private CheckBox CB_Agreement;      //协议的Checkbox
    private TextView Agreement;         //用户协议
    private Button forget;
    private ToggleButton togglePwd;
    /**
     * Hold the input read on the last register or get-code click. The handler later stores phone
     * from here, not from the text field.
     */
    private String code = "";
    private String phone = "";
    private String password = "";
    /**
     * String.matches needs the whole input to match: a 1, then a digit from 3 to 9, then nine more
     * digits, 11 digits in all. "13812345678" passes and "12812345678" fails.
     */
    public String mphone = "[1][3456789]\\d{9}";//正则判断电话号码格式
    /**
     * Accepts 4 to 6 digits only: "1234" passes, while "123" or "12a4" fail.
     */
    public String mcode = "\\d{4,6}";//正则判断验证码格式
    /**
     * Accepts 6 to 18 ASCII letters or digits. "abc12" (5 characters) fails, and so does any
     * password with a symbol or a space.
     */
    public String mpassword = "[A-Za-z0-9]{6,18}";
    /**
     * Drives the resend countdown. It is null whenever no countdown is running, and startTimer
     * creates it again on demand.
     */
    private Timer mTimer = null;
    private TextView timertext;             //倒计时文本
    /**
     * Seconds left before the code button works again. Message 100 lowers it and resume sets it
     * back to 60.
     */
    private int countdown = 60;             //倒计时时间
    /**
     * Seconds shown in the success dialog before the automatic jump to the main screen.
     */
    private int countdowns = 3;
    /**
     * Built during field setup, which happens on the main thread, so its messages run on the main
     * looper and may touch views.
     */
    private MyHandler myHandler = new MyHandler(this);  //弱引用传值

    /**
     * Receives network replies and timer ticks and turns them into view and dialog changes, always
     * on the main thread.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Context> reference;
        /**
         * Resolved once in the constructor and then used directly by every case below.
         */
        private RegisterActivity activity;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
            activity = (RegisterActivity) reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Cases 1 to 3 parse replies shaped like the register, SMS-code and password-login
            // answers sent with tags "1" to "3". Case 100 is the resend tick and case 101 is the
            // success-dialog tick.
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject json = new JSONObject(msg.obj.toString());
                        // The status is URL-decoded and compared as text, so only the exact string
                        // "200" counts as success.
                        String code = URLDecoder.decode(json.getString("code"), "utf-8");
                        if (code.equals("200")) {
                            // "data" holds a nested JSON string, and the token is read from that
                            // inner object.
                            JSONObject jsons = new JSONObject(json.getString("data"));
                            activity.editorn = activity.sn.edit();
                            activity.editorn.putString("phone",activity.phone);
                            // The password is removed so that only the phone and the token remain
                            // in storage after sign-up.
                            activity.editorn.remove("password");
                            activity.editorn.putString("token", jsons.getString("token"));
                            activity.editorn.commit();
                            // Starts the success dialog, whose ticks end in JUMPActivity.
                            activity.dialogShow();
                        } else if (json.getString("data") != null && !json.getString("data").equals("null") && !json.getString("data").equals("")) {
                            JSONObject jsons = new JSONObject(json.getString("data"));
                            String message = jsons.getString("message");
                            if (activity.pDialog.isShowing())
                                activity.pDialog.dismiss();
                            activity.pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                            activity.pDialog.setTitleText(message);
                            activity.pDialog.setConfirmButton("好的", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                }
                            });
                            activity.pDialog.show();
                        } else {
                            if (activity.pDialog.isShowing())
                                activity.pDialog.dismiss();
                        }
                    } catch (JSONException e) {
                        Log.d("CrashTAG", "" + e.getMessage());
                        if (activity.pDialog.isShowing())
                            activity.pDialog.dismiss();
                        activity.ErrorDialog("注册失败，请稍后重试");
                    } catch (UnsupportedEncodingException e) {
                        Log.d("CrashTAG", "" + e.getMessage());
                    }
                    break;
                case 2:
                    try {
                        JSONObject json = new JSONObject(msg.obj.toString());
                        String code = URLDecoder.decode(json.getString("code"), "utf-8");
                        String error_message = URLDecoder.decode(json.getString("message"), "utf-8");
                        // A 200 here means the SMS was sent. A toast appears only when the server
                        // message is non-empty.
                        if (code.equals("200")) {
                            if (!Utils.isEmpty(error_message))
                                Toast.makeText(activity, error_message, Toast.LENGTH_SHORT).show();
                        } else {
                            if (activity.pDialog.isShowing())
                                activity.pDialog.dismiss();
                            activity.ErrorDialog(error_message);
                        }
                    } catch (JSONException e) {
                        Log.d("CrashTAG", "" + e.getMessage());
                    } catch (UnsupportedEncodingException e) {
                        Log.d("CrashTAG", "" + e.getMessage());
                    }
                    break;
                case 3:
                    try {
                        JSONObject json = new JSONObject(msg.obj.toString());
                        String code = URLDecoder.decode(json.getString("code"), "utf-8");
                        String error_message = URLDecoder.decode(json.getString("message"), "utf-8");
                        // The outer code reports the request itself. The inner "data" object
                        // carries its own code, status and message for the login result.
                        if (code.equals("200")) {
                            JSONObject jsons1 = new JSONObject(json.getString("data"));
                            if (jsons1.getString("code").equals("200")){
                                JSONObject jsons = new JSONObject(jsons1.getString("data"));
                                activity.editorn = activity.sn.edit();
                                activity.editorn.putString("phone",activity.phone);
                                activity.editorn.remove("password");
                                activity.editorn.putString("token", jsons.getString("token"));
                                activity.editorn.commit();
                                activity.JUMPActivity();
                            } else {
                                String message = jsons1.getString("message");
                                // Inner status "1" gets a dialog that cannot be cancelled and
                                // closes only through its button. Any other failure gets the plain
                                // error dialog.
                                if (jsons1.getString("status").equals("1")){
                                    if (activity.pDialog.isShowing())
                                        activity.pDialog.dismiss();
                                    activity.pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                                    activity.pDialog.setTitleText(message);
                                    activity.pDialog.setCancelable(false);
                                    activity.pDialog.setConfirmButton("去注册", new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                        }
                                    });
                                    activity.pDialog.show();
                                } else {
                                    if (activity.pDialog.isShowing())
                                        activity.pDialog.dismiss();
                                    activity.ErrorDialog(message);
                                }
                            }
                        } else {
                            if (activity.pDialog.isShowing())
                                activity.pDialog.dismiss();
                            activity.ErrorDialog(error_message);
                        }
                    } catch (JSONException e) {
                        Log.d("CrashTAG", "" + e.getMessage());
                    } catch (UnsupportedEncodingException e) {
                        Log.d("CrashTAG", "" + e.getMessage());
                    }
                    break;
                case 100:
                    // The text shows the value before the decrement. The first tick at 0 ms shows
                    // "60s", and the 61st tick, 60 s later, reaches 0. There resume overwrites the
                    // label at once.
                    activity.getcode.setText(activity.countdown + "s后可获取");
                    activity.getcode.setAlpha(0.5f);
                    if (activity.countdown == 0) {
                        // resume already calls stopmTimer, so the second call finds mTimer null
                        // and does nothing.
                        activity.resume();
                        activity.stopmTimer();
                    } else {
                        activity.countdown--;
                    }
                    break;
                case 101:
                        // The first tick at 500 ms shows 3. Ticks at 1.5, 2.5 and 3.5 s show 2, 1
                        // and 0, and the jump happens on the tick that shows 0. If the dialog has
                        // been closed, the count stops falling.
                        activity.timertext.setText(activity.countdowns+"");
                        if (activity.countdowns == 0){
                            activity.stopTimer();
                            if (activity.pDialog.isShowing())
                                activity.pDialog.dismiss();
                            activity.JUMPActivity();
                        } else if (activity.pDialog.isShowing()){
                            activity.countdowns--;
                        }
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * When the screen is closing, queued messages are dropped so that no late reply or tick
     * reaches a finishing activity.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Both timers are cancelled before the queue is cleared, so they stop posting new ticks first.
     */
    @Override
    protected void onDestroy() {
        stopTimer();
        stopmTimer();
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        // Must follow setContentView, because init looks up views in that layout.
        init();
    }

    /**
     * Created together with the activity and used only by dialogShow. stopTimer cancels it and
     * sets it to null.
     */
    Timer timer = new Timer();

    /**
     * Swaps the loading dialog for a success dialog. Its custom view holds timertext, which
     * message 101 updates each second.
     */
    public void dialogShow() {
        if (pDialog.isShowing())
            pDialog.dismiss();
        View loadingView = LayoutInflater.from(this).inflate(R.layout.dialog_layouts, null);
        timertext = (TextView) loadingView.findViewById(R.id.tv_dialog);
        timertext.setGravity(Gravity.CENTER);
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                myHandler.sendEmptyMessage(101);
            }
        };
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText("注册成功，即将帮您自动登录");
        pDialog.setCustomView(loadingView);
        // The manual button cancels the timer first, so no later 101 tick can call JUMPActivity a
        // second time.
        pDialog.setConfirmButton("直接登录", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                stopTimer();
                pDialog.dismiss();
                JUMPActivity();
            }
        });
        pDialog.show();
        // Scheduled after show, so the first tick finds pDialog showing and starts counting down.
        timer.schedule(timerTask,500, 1000);
    }

    public void JUMPActivity() {
        countdowns--;
        // Navigation goes through BaseActivity's ToIntent with a route string. finish then closes
        // this screen.
        ToIntent("/activity/main",true);
        finish();
        // Called after finish so that the fade animation applies to this screen's closing
        // transition.
        overridePendingTransition(R.anim.fade, R.anim.hold);
    }

    public void init() {
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click is dropped whenever Utils.isFastClick returns true.
                if (Utils.isFastClick()) {
                    return;
                }
                finish();
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });
        bt_register = (Button) findViewById(R.id.bt_register);
        getcode = (Button) findViewById(R.id.getcode);
        et_code = (EditText) findViewById(R.id.et_code);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_pass = (EditText) findViewById(R.id.et_password);
        CB_Agreement = (CheckBox) findViewById(R.id.CB_Agreement);
        // Rechecks on every tap, so unticking the box disables register and brings the agreement
        // prompt back.
        CB_Agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIsCheckAgreement();
            }
        });
        Agreement = (TextView) findViewById(R.id.Agreement);
        togglePwd = (ToggleButton) findViewById(R.id.togglePwd);
        togglePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked shows the password as plain text, and unchecked masks it again.
                if (b) {
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        Agreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        Agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://app.example/med/privacy.html");
                intent.putExtra("title","隐私政策与免责声明");
                intent.putExtra("type","Privacy");
                startActivity(intent);
            }
        });
        // Runs once at start-up. If the box starts unticked, the agreement prompt appears as soon
        // as the screen opens.
        setIsCheckAgreement();

        // Prefills phone and code from the launching intent, skipping extras that are null or
        // empty.
        Intent intent = getIntent();
        if (intent.getStringExtra("phone") != null&&!intent.getStringExtra("phone").equals("")){
            et_phone.setText(intent.getStringExtra("phone"));
        }
        if (intent.getStringExtra("code") != null&&!intent.getStringExtra("code").equals("")){
            et_code.setText(intent.getStringExtra("code"));
        }
        bt_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    return;
                }
                // Stored in fields so that the reply handler can later save this phone number.
                phone = et_phone.getText().toString();
                password = et_pass.getText().toString();
                code = et_code.getText().toString();
                // Empty fields are checked before formats, and only the first problem found is
                // reported. An empty phone wins over a bad password.
                if (phone.equals("")) {
                    dialog("请填写手机号");
                } else if (password.equals("")) {
                    dialog("请填写密码");
                } else if (code.equals("")) {
                    dialog("请填写验证码");
                } else if (!phone.matches(mphone)) {
                    dialog("手机号格式错误，请重新输入");
                } else if (!password.matches(mpassword)){
                    dialog("密码格式不对或者包含非格式字符，请重新输入。");
                    // Only the password is cleared on a format error. The phone and code stay as
                    // typed.
                    et_pass.setText("");
                } else if (!code.matches(mcode)) {
                    dialog("验证码格式错误，请重新输入。");
                } else {
                    FormBody requestBody = new FormBody.Builder()
                            .add("phone", phone)
                            .add("password", password)
                            .add("smsCode", code)
                            .build();
                    // The reply is handled on this same main thread only after this click returns,
                    // so the loading dialog below always exists before case 1 replaces it.
                    sendPostNetwork("1", requestBody, myHandler, "user/hzy/user/register");
                    if (pDialog.isShowing())
                        pDialog.dismiss();
                    View loadingView = View.inflate(RegisterActivity.this, R.layout.dialog_loading, null);
                    TextView textView = (TextView) loadingView.findViewById(R.id.loadingText);
                    textView.setText("正在注册中...");
                    pDialog = new SweetAlertDialog(RegisterActivity.this, SweetAlertDialog.NORMAL_TYPE);
                    pDialog.setCustomView(loadingView);
                    pDialog.setConfirmButton("好的", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    });
                    pDialog.show();
                }
            }
        });
        // Runs after setOnClickListener, which makes the button clickable, so clickability once
        // more follows the checkbox.
        bt_register.setClickable(CB_Agreement.isChecked());
        getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is read before the fast-click check, so the field updates even when
                // the click is dropped.
                phone = et_phone.getText().toString();
                if (Utils.isFastClick()) {
                    return;
                }
                if (phone.equals("")) {
                    dialog("电话号码不可为空，请填写电话号码。");
                } else if (!phone.matches(mphone)) {
                    dialog("电话号码格式不对，请重新输入。");
                    // A badly formatted phone is cleared so it can be typed again.
                    et_phone.setText("");
                } else {
                    et_code.setHint("请注意查看短信");
                    // The countdown starts before the request is sent and locks the button
                    // whatever the reply turns out to be.
                    startTimer();
                    FormBody requestBody = new FormBody.Builder().add("phone", phone).build();
                    sendPostNetwork("2", requestBody, myHandler, "user/hzy/smscode/get");
                }
            }
        });
    }

    /**
     * A ticked box enables register. An unticked box disables it and shows a warning whose "我同意"
     * button ticks the box and enables register.
     */
    public void setIsCheckAgreement() {
        if (CB_Agreement.isChecked()) {
            CB_Agreement.setChecked(true);
            bt_register.setClickable(true);
        } else {
            CB_Agreement.setChecked(false);
            bt_register.setClickable(false);
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(RegisterActivity.this, SweetAlertDialog.WARNING_TYPE);
            pDialog.setTitleText("提示");
            pDialog.setContentText("注册账号须请您接受\n《隐私政策和免责声明》");
            pDialog.setConfirmButton("我同意", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    CB_Agreement.setChecked(true);
                    bt_register.setClickable(true);
                }
            });
            pDialog.show();
        }
    }
    /**
     * Shows a validation error with a fixed title and the given text, replacing whatever dialog is
     * open.
     */
    public void dialog(String text) {
        if (pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new SweetAlertDialog(RegisterActivity.this, SweetAlertDialog.ERROR_TYPE);
        pDialog.setTitleText("格式错误");
        pDialog.setContentText(text);
        pDialog.setConfirmButton("知道啦", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        pDialog.show();
    }

    /**
     * Posts a password login whose reply goes to case 3. On success that case stores the token and
     * jumps to the main route.
     */
    public void AutoLogin(String phone, String password) {
        FormBody requestBody = new FormBody.Builder()
                .add("phone", phone)
                .add("password", password)
                .build();
        sendPostNetwork("3", requestBody, myHandler, "user/hzy/login/password");
    }

    //启动一个线程进行计时，发送handler消息传递进行操作
    private void startTimer() {
        // Locks the code button, then ticks at once and every 1000 ms after. The true flag makes
        // the timer's thread a daemon.
        getcode.setClickable(false);
        if (mTimer == null) {
            mTimer = new Timer(true);
        }
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                myHandler.sendEmptyMessage(100);
            }
        }, 0, 1000);
    }

    //计时完之后进行属性恢复
    private void resume() {
        // Restores the idle state: timer stopped, count back to 60, button working again with its
        // original label.
        stopmTimer();
        countdown = 60;
        getcode.setClickable(true);
        getcode.setText("获取验证码");
        getcode.setAlpha(0.9f);
    }

    //停止计时
    private void stopTimer() {
        // The null check makes repeated calls harmless, for example the button press followed by
        // onDestroy.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    //停止计时
    private void stopmTimer() {
        // Setting the timer to null lets startTimer create a fresh one, since a cancelled Timer
        // accepts no new tasks.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
