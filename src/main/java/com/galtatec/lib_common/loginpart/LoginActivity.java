/*
 * Drives the login screen. A two-page pager offers password login and phone-plus-SMS-code login,
 * and each page checks its input against regular expressions before posting a form to the server.
 * The login, SMS and privacy requests are sent with myHandler, and the inner MyHandler handles
 * their replies, along with the countdown ticks, by case number, so that is where tokens are saved
 * and where the app moves on to the main screen. Start-up runs a chain: a permission request, then
 * an update check, then a fetch of the privacy-policy build number, which may force a consent
 * dialog. A Timer posts once per second to drive the 60-second resend lock on the SMS button.
 */
package com.galtatec.lib_common.loginpart;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.MyView.AutoHeightViewPager;
import com.galtatec.lib_base.Net.NetworkOP;
import com.galtatec.lib_base.lisener.AppUpdateListener;
import com.galtatec.lib_base.lisener.PermissionListener;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.ReceiveData;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.ThirdSDK.PuGongYing;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.lib_common.sweetalertdialog.MyDialog;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.tencent.sonic.sdk.SonicSession;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.FormBody;

import org.json.JSONException;

/**
 * Implements View.OnClickListener only for the two tab labels; the other controls get their own
 * anonymous listeners in init, initPhone and initPass.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    ProgressBar progressBar;
    private EditText et_phone, et_code, et_pass, et_name;
    private Button login_phone, getcode, login_pass, forget, bt_register1, bt_register2;
    private ToggleButton togglePwd;
    private SonicSession sonicSession;
    /**
     * Holds the last SMS code typed on the phone page. It is also sent to RegisterActivity when a
     * server reply says the account must register, so it is still empty if only the password page
     * was used.
     */
    private String code = "";
    /**
     * Holds the phone last read from either page; MyHandler reuses it when saving the login and
     * when opening registration.
     */
    private String phone = "";
    private String password = "";
    /**
     * Whole-string pattern for the phone: a 1, then one of 3, 4, 5, 7, 8 or 9, then nine more
     * digits, eleven in all. For example, a 1 followed by a 2 fails at the second character, and
     * ten digits fail on length.
     */
    public String mphone = "[1][345789]\\d{9}";
    /**
     * Four to six digits: "1234" and "123456" pass, while "123", "1234567" and anything with
     * letters fail.
     */
    public String mcode = "\\d{4,6}";
    /**
     * Six to eighteen ASCII letters or digits: "abc123" passes, "abc12!" fails on the symbol, and
     * "abc12" is one character short.
     */
    public String mpassword = "[A-Za-z0-9]{6,18}";
    /**
     * Null whenever no countdown runs; startTimer creates it and stopTimer cancels and clears it.
     */
    private Timer mTimer = null;
    private CheckBox CB_Agreement;
    private TextView tv_text1, tv_text2, tv_line1, tv_line2, Agreement;
    AutoHeightViewPager mViewPager;
    private List<TextView> textList;
    /**
     * Privacy-policy build from the server. It stays -1 until MyHandler's case 4 sets it, so a
     * consent dialog opened from the checkbox before that reply is passed -1.
     */
    private int PrivacyBuilding = -1;
    /**
     * Built with this activity, so its activity field and the enclosing instance are the same
     * object.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Seconds left on the resend lock; case 100 shows the value and then decrements it, and resume
     * sets it back to 60.
     */
    private int countdown = 60; //60s倒计时
    private static final int PERMISSON_REQUESTCODE = 0;

    View view1, view2;

    /**
     * Queued messages are dropped only when the activity is really finishing; a plain stop, such
     * as going home from onKeyDown, keeps pending replies so they still take effect.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (LoginActivity.this.isFinishing()) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("lgb", "Login.onCreate()");
        setContentView(R.layout.activity_login);
        //设置状态栏
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        // init must run after setContentView because it looks up views in that layout.
        init();
    }

    /**
     * Builds the pager pages and wires the listeners, then starts the permission request chain
     * that leads to the update and privacy checks.
     */
    public void init() {
        tv_text1 = (TextView) findViewById(R.id.text1);
        tv_text2 = (TextView) findViewById(R.id.text2);
        tv_line1 = (TextView) findViewById(R.id.line1);
        tv_line2 = (TextView) findViewById(R.id.line2);
        mViewPager = findViewById(R.id.viewFlipper1);
        List<View> mList = new ArrayList<>();
        textList = new ArrayList<>();
        textList.add(tv_text1);
        textList.add(tv_text2);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Both page layouts are inflated without a parent, because the pager adapter attaches and
        // detaches them itself.
        view1 = inflater.inflate(R.layout.login_phone, null);
        view2 = inflater.inflate(R.layout.login_pass, null);
        // Page order is password first, phone second, so index 0 goes with tv_text1 and index 1
        // with tv_text2, both in onClick and in the adapter's colour handling.
        mList.add(view2);
        mList.add(view1);

        MyPagerAdapter adapter = new MyPagerAdapter(mList);
        mViewPager.setAdapter(adapter);
        // The adapter also acts as the page-change listener, so it can recolour the tab labels and
        // underlines during a swipe.
        mViewPager.setOnPageChangeListener(adapter);
        tv_text1.setOnClickListener(this);
        tv_text2.setOnClickListener(this);
        //注册按钮的操作
        bt_register1 = view1.findViewById(R.id.bt_register);
        bt_register2 = view2.findViewById(R.id.bt_register);
        bt_register1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentRegister();

            }
        });
        bt_register2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentRegister();
            }
        });


        CB_Agreement = findViewById(R.id.CB_Agreement);
        // By the time onClick runs, the checkbox has already toggled, so setIsCheckAgreement sees
        // the new state.
        CB_Agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIsCheckAgreement();
                return;
            }
        });
        Agreement = findViewById(R.id.Agreement);
        Agreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        Agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.isFastClick stops a quick repeat tap from opening the policy page twice;
                // the same guard sits on each navigating button.
                if (Utils.isFastClick()) {
                    return;
                }
                // The privacy dialog's link opens this same page with the same url, title and type
                // extras.
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://app.vendor.example/med/privacy.html");
                intent.putExtra("title", "隐私政策与免责声明");
                intent.putExtra("type", "Privacy");
                startActivity(intent);
                return;
            }
        });
        initPhone();
        initPass();
        //运行权限申请
        getPermissions(needPermissions, new PermissionListener() {
            @Override
            public void onResult(int[] results) {
                if (results[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(LoginActivity.this, "此应用需要用户授予读写权限", Toast.LENGTH_LONG).show();
                    // After a first refusal the user sees why and is asked once more; a second
                    // refusal skips the update check and goes straight to the privacy build check.
                    getPermissions(needPermissions, new PermissionListener() {
                        @Override
                        public void onResult(int[] results) {
                            if (results[0] != PackageManager.PERMISSION_GRANTED) {
                                check_privacy_policy_building();
                            } else {
                                // Both grant paths end in check_version_update, whose callbacks go
                                // on to check_privacy_policy_building when no update runs.
                                check_version_update(false, false);
                            }
                        }
                    });
                } else {
                    check_version_update(false, false);
                }
            }
        });
    }

    //运行权限申请
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    private boolean isNeedCheck = true;


    /**
     * Passes both flags to PuGongYing.getUpdateVersion and reacts to its callbacks. Only onCancel
     * and onNoUpdateVersion continue to the privacy build check; onFail and onSuccess just close
     * the progress dialog.
     */
    public void check_version_update(final boolean IsShowText, boolean isSystemSetting) {
        PuGongYing puGongYing = new PuGongYing();
        puGongYing.getUpdateVersion(this, IsShowText, isSystemSetting, new AppUpdateListener() {
            @Override
            public void onStart() {
                AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                updateDialog = builder.create();
                // The dialog built by the AlertDialog.Builder is replaced at once; the MyDialog
                // with the update layout is the one shown and later dismissed.
                updateDialog = new MyDialog(LoginActivity.this, R.style.alert_dialog_light);
                View view = View.inflate(LoginActivity.this, R.layout.dialog_update_version, null);
                TextView tv = view.findViewById(R.id.content_tv);
                tv.setText("应用更新中,请稍候...");
                // Kept in a field so the later onProgress calls can move the bar; onProgress
                // ignores calls that arrive before this is set.
                progressBar = view.findViewById(R.id.progress_bar);
                updateDialog.setView(view);
                //设置不可取消
                updateDialog.setCancelable(false);
                updateDialog.show();
            }

            @Override
            public void onProgress(int progress) {
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
            }

            @Override
            public void onFail() {
                if (updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.dismiss();
                }
            }

            @Override
            public void onSuccess() {
                if (updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                if (updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.dismiss();
                }
                // Even after a cancelled update, the start-up chain still goes on to fetch the
                // privacy build.
                check_privacy_policy_building();
            }

            @Override
            public void onNoUpdateVersion() {
                check_privacy_policy_building();
            }
        });
    }


    /**
     * 用户隐私政策与免责声明
     */
    public void check_privacy_web(int PrivacyBuilding) {
        //检查当前隐私协议是否需要签署
        if (!Utils.isEmpty(ssu.getInt("PrivacyBuild", -1)) && ssu.getInt("PrivacyBuild", -1) < PrivacyBuilding) {
            //此时发现版本与当前保存内用户协议版本不符合，则跳出隐私政策面板
            show_privacy_dialog(PrivacyBuilding);
        }
    }

    //显示隐私政策面板
    public void show_privacy_dialog(int privacyVersion) {
        // Builds a consent dialog whose custom view links to the full policy page. Agreeing saves
        // privacyVersion under PrivacyBuild in ssu and ticks the agreement box; declining leaves
        // the app. The dialog is not cancelable, so one of the two buttons must be pressed.
        View xgView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.dialog_privacy, null);
        TextView sub = (TextView) xgView.findViewById(R.id.PrivacyName);
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://app.vendor.example/med/privacy.html");
                intent.putExtra("title", "隐私政策与免责声明");
                intent.putExtra("type", "Privacy");
                startActivity(intent);
                return;
            }
        });
        pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.NORMAL_TYPE);
        pDialog.setTitleText("隐私政策与免责声明");
        //设置自定义的显示信息
        pDialog.setCustomView(xgView);
        //设置dialog的确定按钮
        pDialog.setConfirmButton("我同意", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Saving the version means a later case 4 reply with the same build number no
                // longer shows the dialog, because check_privacy_web shows it only when the saved
                // value is lower.
                editorn = ssu.edit();
                editorn.putInt("PrivacyBuild", privacyVersion);
                editorn.apply();
                CB_Agreement.setChecked(true);
                sweetAlertDialog.dismiss();
                return;
            }
        });
        //设置dialog的取消按钮
        pDialog.setCancelButton("暂不使用", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                // finishAffinity finishes this activity and those below it with the same affinity,
                // so refusing consent leaves the app.
                LoginActivity.this.finishAffinity();
                return;
            }
        });
        pDialog.setCancelable(false);
        pDialog.show();
    }

    /**
     * Opens registration with the fade and hold animations; the register buttons on both pages
     * share this method.
     */
    public void IntentRegister() {
        if (Utils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade, R.anim.hold);
    }

    /**
     * Looks up the phone page's controls inside view1, because the same ids are reused on the
     * password page.
     */
    public void initPhone() {
        login_phone = view1.findViewById(R.id.login);
        getcode = view1.findViewById(R.id.getcode);
        et_code = view1.findViewById(R.id.et_code);
        et_phone = view1.findViewById(R.id.userphone);
        login_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()) {
                    return;
                }
                // The values go into the fields before validation so that MyHandler can later save
                // this phone and forward this code.
                phone = et_phone.getText().toString();
                code = et_code.getText().toString();
                AutoLoginPhone(phone, code);
            }
        });


        //获取验证码
        getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone field is read before the fast-click guard, so even a rapid second tap
                // that then returns updates the phone field.
                phone = et_phone.getText().toString();
                if (Utils.isFastClick()) {
                    return;
                }
                // Assumes pDialog already holds a dialog, since isShowing is called on it. Each
                // error branch closes any dialog on screen before replacing it, so the new error
                // dialog does not stack over an old one.
                if (phone.equals("")) {
                    if (pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("格式错误");
                    pDialog.setContentText("电话号码不可为空，请填写电话号码");
                    pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    });
                    pDialog.show();

                } else if (!phone.matches(mphone)) {
                    if (pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("格式错误");
                    pDialog.setContentText("电话号码格式不对，请重新输入。");
                    pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    });
                    pDialog.show();
                    // A badly formatted phone is cleared so the user retypes it; an empty one has
                    // nothing to clear.
                    et_phone.setText("");
                } else {
                    et_code.setHint("请注意查看短信");
                    //发送获取验证码网络请求
                    startTimer();   //启动计时器 计时任务开始
                    FormBody requestBody = new FormBody
                            .Builder()
                            .add("phone", phone)
                            .build();
                    // Tag "2" pairs with MyHandler case 2, which toasts the server message on
                    // success and shows an error dialog otherwise.
                    sendPostNetwork("2", requestBody, myHandler, "user/hzy/smscode/get");
                }
            }
        });
    }

    /**
     * 登录请求数据加载提示
     *
     * @param numType 0正在请求，1成功，其他失败
     */
    public void loginLoading(int numType) {
        // Any dialog on screen is closed first. For numType 0 the loading dialog takes its place
        // and stays until a reply handler or its own button closes it. For example, a JSON parse
        // failure in case 1 or 3 calls this with 2 to show the failure dialog.
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
        if (numType == 0) {
            View view = View.inflate(LoginActivity.this, R.layout.dialog_loading, null);
            TextView tv = view.findViewById(R.id.loadingText);
            tv.setText("正在登录中...");
            pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.NORMAL_TYPE);
            pDialog.setCustomView(view);
            pDialog.setConfirmButton("好的", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
        } else {
            if (numType == 1) {
                pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                pDialog.setTitleText("登录成功");
            } else {
                pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
                pDialog.setTitleText("登录失败");
            }
        }
        pDialog.show();
    }


    /**
     * Same lookups as initPhone, but inside view2; et_name here is the password page's copy of the
     * userphone field.
     */
    public void initPass() {
        login_pass = view2.findViewById(R.id.login);
        et_pass = view2.findViewById(R.id.password);
        forget = view2.findViewById(R.id.forget);
        et_name = view2.findViewById(R.id.userphone);
        //密码是否可见
        togglePwd = view2.findViewById(R.id.togglePwd);
        // Checked shows the password as plain text; unchecked masks it again.
        togglePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        login_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()) {
                    return;
                }
                // Both pages write into the same phone field, so MyHandler saves the phone from
                // whichever page made the last login attempt.
                phone = et_name.getText().toString();
                password = et_pass.getText().toString();
                AutoLoginPassword(phone, password);
            }
        });


        //忘记密码的操作
        forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()) {   //避免重复点击
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, ForgetPwdActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

    }

    //生命周期函数
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("lgb", "Login.onResume()");
        /*再次进入时读取已保存的手机号，
         * 并将数据填入输入框*/
        if (!Utils.isEmpty(sn.getString("phone", ""))) {
            // A phone saved by a successful login is written into both pages' phone fields on each
            // resume, replacing anything typed before leaving.
            phone = sn.getString("phone", "");
            et_phone.setText(phone);      // 根据电话登录的输入框
            et_name.setText(phone);       //将电话号码填入账号登录的输入框
        }
    }

    /**
     * Runs its checks in a fixed order: empty phone, empty code, phone pattern, code pattern. Only
     * the first failure is shown; for example, phone "" with code "12" reports the missing phone,
     * not the short code. Only when all four pass does it show the loading dialog and post the
     * form.
     */
    public void AutoLoginPhone(String phone, final String code) {
        //前端首先对用户编辑的数据进行检查
        if (phone.equals("")) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("格式错误");
            pDialog.setContentText("请填写手机号");
            pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
            pDialog.show();
        } else if (code.equals("")) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("格式错误");
            pDialog.setContentText("请填写验证码");
            pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
            pDialog.show();
        } else if (!phone.matches(mphone)) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("格式错误");
            pDialog.setContentText("手机号格式错误，请重新输入");
            pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
            pDialog.show();
        } else if (!code.matches(mcode)) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("格式错误");
            pDialog.setContentText("验证码格式错误，请重新输入");
            pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
            pDialog.show();
        } else {
            //向服务器发送登录请求
            loginLoading(0);
            // The outer loginLoading(0) call has closed any earlier dialog and shown the loading
            // one, which stays until case 3 handles the reply.
            FormBody requestBody = new FormBody.Builder()  //这句代码的前端序号是3
                    .add("phone", phone)
                    .add("smsCode", code)
                    .build();
            // Tag "3" pairs with MyHandler case 3, which reads the token from the reply's data
            // field.
            sendPostNetwork("3", requestBody, myHandler, "user/hzy/login/smscode");
        }

    }

    /**
     * Uses the same check order as AutoLoginPhone, with the password pattern in place of the code
     * pattern.
     */
    public void AutoLoginPassword(String username, String password) {
        if (username.equals("")) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("格式错误");
            pDialog.setContentText("请填写手机号");
            pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
            pDialog.show();
        } else if (password.equals("")) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("格式错误");
            pDialog.setContentText("密码不可为空，请填写密码。");
            pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
            pDialog.show();
        } else if (!username.matches(mphone)) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("格式错误");
            pDialog.setContentText("手机号格式错误，请重新输入");
            pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
            pDialog.show();
            // A bad phone clears the name field so it can be retyped.
            et_name.setText("");
        } else if (!password.matches(mpassword)) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("格式错误");
            pDialog.setContentText("密码格式不对或者包含非格式字符，请重新输入");
            pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
            pDialog.show();
            // A bad password clears the password field.
            et_pass.setText("");
        } else {
            loginLoading(0);
            //向服务器推送登录的消息
            FormBody requestBody = new FormBody.Builder()
                    .add("phone", username)
                    .add("password", password)
                    .build();
            // Tag "1" pairs with MyHandler case 1, which expects the token one JSON level deeper
            // than case 3 does.
            sendPostNetwork("1", requestBody, myHandler, "user/hzy/login/password");
        }

    }

    /**
     * Serves the fixed list of two pre-inflated pages and recolours the tabs as the pager moves.
     */
    class MyPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        private List<View> mList;

        public MyPagerAdapter(List<View> list) {
            mList = list;
        }

        @Override
        public int getCount() {
            //返回页面的数量
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }

        /**
         * Removing the view does not drop it from mList; instantiateItem adds the same view back
         * when the page returns.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //移除滑出头页面
            container.removeView(mList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //新建当前页面
            container.addView(mList.get(position), 0);
            //返回当前页面
            return mList.get(position);
        }


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // ArgbEvaluator blends each colour channel, alpha included, by the fraction it is
            // given.
            ArgbEvaluator evalutor = new ArgbEvaluator();
            // A swipe between the two pages reports position 0 with an offset from 0 to 1, so this
            // branch covers the whole swipe. At offset 0.5, each label and underline sits halfway
            // between its selected and unselected colours. onPageSelected then sets the final
            // colours from resources.
            if (position == 0) {
                tv_text1.setTextColor((Integer) evalutor.evaluate(positionOffset, 0xff7B40BE, 0x88000000));
                tv_line1.setBackgroundColor((Integer) evalutor.evaluate(positionOffset, 0xFFD0C1EB, 0x00ffffff));
                tv_text2.setTextColor((Integer) evalutor.evaluate(positionOffset, 0x88000000, 0xff7B40BE));
                tv_line2.setBackgroundColor((Integer) evalutor.evaluate(positionOffset, 0x00ffffff, 0xFFD0C1EB));
            }
        }

        /**
         * Sets the exact end colours for the chosen page: position 0 highlights the password tab,
         * position 1 the phone tab.
         */
        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                tv_text1.setTextColor(getResources().getColor(R.color.MainThemeColor));
                tv_text2.setTextColor(getResources().getColor(R.color.black));
                tv_line1.setBackgroundColor(getResources().getColor(R.color.gradient_Violet));
                tv_line2.setBackground(null);
            } else if (position == 1) {
                tv_text1.setTextColor(getResources().getColor(R.color.black));
                tv_text2.setTextColor(getResources().getColor(R.color.MainThemeColor));
                tv_line1.setBackground(null);
                tv_line2.setBackgroundColor(getResources().getColor(R.color.gradient_Violet));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }

    /**
     * Handles only the two tab labels: text2 selects page 1, and anything else selects page 0.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        int index = 0;
        if (id == R.id.text2) {
            index = 1;
        }
        mViewPager.setCurrentItem(index);
    }

    //计时器
    private void startTimer() {
        // The button stays unclickable until resume runs at the end of the countdown.
        getcode.setClickable(false);    //禁止获取验证码按钮
        if (mTimer == null) {
            // A daemon timer thread does not keep the process alive on its own.
            mTimer = new Timer(true);   //创建一个新的执行调度的任务，设置为守护线程
        }
        //每秒发送一次倒计时消息
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The timer only posts message 100; all view changes happen in MyHandler on the
                // handler's thread, not on the timer thread.
                myHandler.sendEmptyMessage(100);    //发出消息，在handlemessage处处理
            }
        };
        // With no delay, the first tick comes at once. Starting from 60, the ticks show 60, 59 and
        // so on down to 0, which is 61 ticks and about a minute, before resume runs.
        mTimer.schedule(timerTask, 0, 1000);    //0为延迟时间，1000为每次执行的间隔毫秒数
    }

    /**
     * Stops the timer first so no more ticks arrive, then restores the count, the clickability,
     * the label and the alpha.
     */
    private void resume() {
        stopTimer();
        countdown = 60;
        getcode.setClickable(true);
        getcode.setText("获取验证码");
        getcode.setAlpha(0.9f);
    }

    // 停止计时器
    private void stopTimer() {
        // A cancelled Timer cannot take new tasks, so the field is cleared and startTimer builds a
        // fresh one next time.
        if (mTimer != null) {
            mTimer.cancel();//停止任务
            mTimer = null;
        }
    }

    /**
     * Last start-up step: fetches the server's privacy build with tag "4", which MyHandler case 4
     * handles.
     */
    public void check_privacy_policy_building() {
        FormBody requestBody = new FormBody
                .Builder()
                .build();
        NetworkOP op = new NetworkOP("4", requestBody, myHandler, "system/hzy/version");
        op.okhttpAsyncGet();
    }

    /**
     * Runs after the click has already toggled the box. If the box is now checked it stays
     * checked; if the click unchecked it, the consent dialog appears with the current
     * PrivacyBuilding, and agreeing checks it again.
     */
    public void setIsCheckAgreement() {
        if (CB_Agreement.isChecked()) {
            CB_Agreement.setChecked(true);
        } else {
            show_privacy_dialog(PrivacyBuilding);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first Back press of a sequence goes to the home screen without finishing this
        // activity; held-key repeats and other keys fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            //返回键回到桌面
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Being an inner, not static, class, it can reach the enclosing activity's members directly as
     * well as through its activity field, and cases 3, 4 and 100 do so.
     */
    private class MyHandler extends Handler {
        private final WeakReference<Context> reference;
        private LoginActivity activity;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
            // The activity is read once here and kept as a plain field.
            activity = (LoginActivity) reference.get();
        }

        @Override
        public void handleMessage(Message message) {
            // Cases 1, 2 and 3 parse the server reply in message.obj with org.json, case 4 parses
            // with fastjson, and 100 and 101 are internal messages with no payload.
            switch (message.what) {
                case 1:        //服务器收到APP端发来的用户登录请求的反馈  当使用密码登陆的时候所传递的消息
                    try {
                        // Shape of the password-login reply: code and message at the top level,
                        // both URL-decoded as UTF-8, plus data, a JSON string with its own code
                        // and data. On an inner 200 the inner data holds token; otherwise it holds
                        // message and status.
                        org.json.JSONObject obj1 = new org.json.JSONObject(message.obj.toString());
                        String code = URLDecoder.decode(obj1.getString("code"), "utf-8");
                        String hint = URLDecoder.decode(obj1.getString("message"), "utf-8");
                        if (code.equals("200")) {
                            org.json.JSONObject obj2 = new org.json.JSONObject(obj1.getString("data"));
                            // Success needs both the outer and the inner code to be "200"; an
                            // outer failure shows the decoded top-level message instead.
                            if (obj2.getString("code").equals("200")) {
                                org.json.JSONObject obj3 = new org.json.JSONObject(obj2.getString("data"));
                                if (activity.pDialog.isShowing()) {
                                    activity.pDialog.dismiss();
                                }
                                activity.editorn = activity.sn.edit();
                                activity.editorn.putString("phone", activity.phone);
                                // Replaces the saved phone, removes any stored password and stores
                                // the new token. commit writes them before message 101 moves on.
                                activity.editorn.remove("password");
                                activity.editorn.putString("token", obj3.getString("token"));
                                activity.editorn.commit();
                                // Navigation is posted as message 101 rather than done here, so
                                // case 101 is the one route to the main screen for both login
                                // methods.
                                activity.myHandler.sendEmptyMessage(101);
                            } else {
                                String message2 = new org.json.JSONObject(obj2.getString("data")).getString("message");
                                // Status "1" shows a non-cancelable dialog whose button opens
                                // registration with the phone and code filled in; any other status
                                // just shows the message through ErrorDialog.
                                if (new org.json.JSONObject(obj2.getString("data")).getString("status").equals("1")) {
                                    if (activity.pDialog.isShowing()) {
                                        activity.pDialog.dismiss();
                                    }
                                    activity.pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                                    activity.pDialog.setTitleText(message2);
                                    activity.pDialog.setCancelable(false);
                                    activity.pDialog.setConfirmButton("去注册", new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                            Intent intent = new Intent(activity, RegisterActivity.class);
                                            intent.putExtra("phone", activity.phone);
                                            intent.putExtra("code", activity.code);
                                            activity.startActivity(intent);
                                            activity.overridePendingTransition(R.anim.fade, R.anim.hold);
                                        }
                                    });
                                    activity.pDialog.show();
                                } else {
                                    if (activity.pDialog.isShowing()) {
                                        activity.pDialog.dismiss();
                                    }
                                    activity.ErrorDialog(message2);
                                }
                            }
                        } else {
                            if (activity.pDialog.isShowing()) {
                                activity.pDialog.dismiss();
                            }
                            activity.ErrorDialog(hint);
                        }
                    } catch (JSONException jsonException) {
                        // A malformed reply is logged and the loading dialog is replaced by the
                        // failure dialog; a decoding failure is only logged, so the loading dialog
                        // stays up.
                        Log.d("CrashTAG", "" + jsonException.getMessage());    //异常弹出
                        activity.loginLoading(2);
                    } catch (UnsupportedEncodingException e) {
                        Log.d("CrashTAG", "" + e.getMessage());    //异常弹出
                    }
                    break;
                case 3:        //使用手机号+验证码登录时服务器返回的消息
                    try {
                        // The code-login reply keeps the token one level higher than case 1: on
                        // code "200", the data field itself holds token.
                        org.json.JSONObject obj1 = new org.json.JSONObject(message.obj.toString());
                        String code = URLDecoder.decode(obj1.getString("code"), "utf-8");
                        if (code.equals("200")) {
                            // If data is empty or the literal text null, the attempt counts as
                            // failed even with code 200, and the decoded message is shown instead.
                            if ((!Utils.isEmpty(obj1.getString("data"))) && (!obj1.getString("data").equals("null"))) {  //有数据返回，登陆成功
                                //obj3包含具体数据
                                org.json.JSONObject obj3 = new org.json.JSONObject(obj1.getString("data"));
                                if (activity.pDialog.isShowing()) {
                                    activity.pDialog.dismiss();
                                }

                                // These unqualified names resolve through the enclosing activity,
                                // which is the same object as activity.
                                editorn = sn.edit();   //注意
                                editorn.putString("phone", activity.phone);
                                editorn.remove("password");
                                editorn.putString("token", obj3.getString("token"));
                                editorn.commit();
                                activity.myHandler.sendEmptyMessage(101);
                            } else {      //错误返回
                                //解析返回的错误信息并提示用户
                                String message1 = obj1.getString("message");
                                String hint = URLDecoder.decode(message1, "utf-8");
                                activity.ErrorDialog(hint);
                            }
                        } else {
                            // On a non-200 code, data holds message and status; unlike in case 1,
                            // these are not URL-decoded.
                            org.json.JSONObject obj2 = new org.json.JSONObject(obj1.getString("data"));
                            String hint = obj2.getString("message");
                            String status = obj2.getString("status");
                            // Status "1" leads to the same register dialog as in case 1; other
                            // statuses show the message with ErrorDialog.
                            if (status.equals("1")) {
                                if (activity.pDialog.isShowing()) {
                                    activity.pDialog.dismiss();
                                }
                                pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
                                pDialog.setTitleText(hint);
                                pDialog.setCancelable(false);
                                pDialog.setConfirmButton("去注册", new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                                        intent.putExtra("phone", activity.phone);
                                        intent.putExtra("code", activity.code);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.fade, R.anim.hold);
                                        return;
                                    }
                                });
                                pDialog.show();
                            } else {
                                ErrorDialog(hint);    //错误弹出
                            }
                        }
                    } catch (JSONException jsonException) {
                        Log.d("CrashTAG", "" + jsonException.getMessage());    //异常弹出
                        activity.loginLoading(2);
                    } catch (UnsupportedEncodingException e) {
                        Log.d("CrashTAG", "" + e.getMessage());    //异常弹出
                    }
                    break;
                case 2:     //请求发送验证码的结果消息
                    try {
                        org.json.JSONObject obj1 = new org.json.JSONObject(message.obj.toString());
                        String code = URLDecoder.decode(obj1.getString("code"), "utf-8");
                        String message2 = obj1.getString("message");
                        String hint = URLDecoder.decode(message2, "utf-8");
                        // On success, a non-empty message becomes a short toast and the countdown
                        // started by the button keeps running; on failure, an error dialog
                        // replaces any open one.
                        if (code.equals("200")) {
                            //通用型Toast
                            if (!hint.equals("")) {
                                Toast.makeText(activity, hint, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (activity.pDialog.isShowing()) {
                                activity.pDialog.dismiss();
                            }
                            ErrorDialog(hint);
                        }
                    } catch (JSONException jsonException) {
                        Log.d("CrashTAG", "" + jsonException.getMessage());    //异常弹出
                    } catch (UnsupportedEncodingException e) {
                        Log.d("CrashTAG", "" + e.getMessage());    //异常弹出
                    }
                    break;
                case 4:
                    //获取隐私政策与同意使用协议的build编号以判断是否需要重新签署用户协议
                    ReceiveData receiveData = JSONObject.parseObject(message.obj.toString(), ReceiveData.class);
                    // Set to 1 before parsing, so a 200 reply without data compares against build
                    // 1; a non-200 reply leaves the value at 1 and shows no dialog.
                    PrivacyBuilding = 1;
                    if (receiveData.getCode().equals("200")) {      //返回隐私政策与同意使用协议正常，判断是否需要签署
                        if (!Utils.isEmpty(receiveData.getData())) {
                            JSONObject objData = JSON.parseObject(receiveData.getData());
                            // systemVersion arrives as text and is turned into an int with
                            // Integer.parseInt.
                            PrivacyBuilding = Integer.parseInt(objData.getString("systemVersion"));
                        }
                        // check_privacy_web reads PrivacyBuild from ssu, defaulting to -1, and
                        // shows the dialog only if that value is below this build. For example, on
                        // a first run nothing is saved, so -1 < 1 shows it; after agreeing to
                        // build 3, a reply of 3 shows nothing and a reply of 4 shows it again.
                        check_privacy_web(PrivacyBuilding);    //必要时显示隐私政策面板
                    }
                    break;
                case 100:    //验证码倒计时
                    // The label shows the value before the decrement, so the first tick reads 60s
                    // and the last reads 0s just before resume restores the original text.
                    getcode.setText(countdown + "s后可获取");
                    getcode.setAlpha(0.5f);
                    if (countdown == 0) {
                        // resume already calls stopTimer, so this second call finds mTimer null
                        // and does nothing.
                        resume();
                        stopTimer();
                    } else {
                        countdown--;
                    }
                    break;
                case 101:    //登录成功，进入主页
                    if (activity.pDialog.isShowing()) {
                        activity.pDialog.dismiss();
                    }
                    // Routes to the main screen through ToIntent with the path and flag given
                    // here, then applies the fade and hold animations.
                    activity.ToIntent("/activity/main", true);
                    activity.overridePendingTransition(R.anim.fade, R.anim.hold);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer here ends the daemon ticks that would otherwise keep posting message
        // 100 after the screen is gone.
        stopTimer();
        // sonicSession is released only if it was set, then cleared so a repeat call does nothing.
        if (sonicSession != null) {
            sonicSession.destroy();
            sonicSession = null;
        }
        super.onDestroy();
    }


}
