/*
 * Runs the app's startup screen. It shows the installed version name, fetches the server's
 * privacy-policy version and only continues once a version at least that new has been accepted.
 * The fetched number is kept in PrivacyBuilding and compared with the stored "PrivacyBuild" value.
 * When the stored value is new enough, init() runs at once; otherwise a consent dialog that cannot
 * be cancelled stores the version and then calls init(). init() opens MainActivity directly when a
 * saved phone and token exist, and otherwise starts the quick-login flow, falling back to code
 * login. The update check also ends in show_privacy_dialog() on every outcome except a successful
 * download.
 */
package sample.com.wisdomhealth.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtatec.lib_base.lisener.AppUpdateListener;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.PrivacyVersion;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.ThirdSDK.PuGongYing;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.lib_common.listener.LoginStateListener;
import com.galtatec.lib_common.loginpart.LoginByCodeActivity;
import com.galtatec.lib_common.loginpart.LoginFasterUtil;
import com.galtatec.lib_common.sweetalertdialog.MyDialog;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;

import sample.com.wisdomhealth.R;

/**
 * Registered with ARouter so other modules can open this screen by its route string.
 */
@Route(path = "/activity/welcome")
public class WelcomeActivity extends BaseActivity {

    String app_id = "YOUR_QQ_APP_ID";
    LoginFasterUtil loginFasterUtil;
    public static Tencent mTencent;
    public IWXAPI api;
    /**
     * Server policy version, -1 until a response arrives. If the request fails it stays -1, so
     * with nothing stored (default -1) the test -1 >= -1 passes and the dialog is skipped.
     */
    private int PrivacyBuilding = -1;
    /**
     * Keeps show_privacy_dialog from stacking a second dialog. It is set after show() and cleared
     * only on confirm.
     */
    public boolean dialog_isShowing = false;
    ProgressBar progressBar;
    String info;
    /**
     * Shown unchanged if the package lookup in initVersion fails.
     */
    String verName = "2.1.3";

    PhoneNumberAuthHelper mAlicomAuthHelper;
    TokenResultListener mTokenListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        StatusBarUtil.setTransparent(this);
        // The version label is filled before the network request, so it appears whatever the
        // request returns.
        initVersion();
        check_privacy_policy_building();
    }

    public void initVersion() {
        TextView tv_version = findViewById(R.id.tv_version);
        try {
            // The installed versionName replaces the default when the package lookup succeeds.
            verName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tv_version.setText("慧中医 V" + verName);
    }

    public void init() {
        // Both "phone" and "token" from sn must be non-empty; if either is missing, the user goes
        // through login.
        if (!Utils.isEmpty(sn.getString("phone", "")) && !Utils.isEmpty(sn.getString("token", ""))) {
            Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
            startActivity(intent);//启动MainActivity
            overridePendingTransition(R.anim.fade, R.anim.hold);
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return here.
            finish();//关闭当前活动
        } else {
            loginFasterUtil = new LoginFasterUtil(this);
            loginFasterUtil.startLoginView(new LoginStateListener() {
                @Override
                public void OnSuccess() {
                    Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                    startActivity(intent);//启动MainActivity
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                    finish();//关闭当前活动
                }

                @Override
                public void OnFail(String Message) {
                    // Moves to the UI thread before opening the code-login screen.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(WelcomeActivity.this, LoginByCodeActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade, R.anim.hold);

                            finish();
                        }
                    });
                    //失败版本走验证码登录
                }

                @Override
                public void OnCancel(String Message) {
                    // Closes this activity and those below it in the task, so cancelling quick
                    // login leaves the app.
                    finishAffinity();

                }

                @Override
                public void OnStart(int Type) {

                }

                @Override
                public void OnOpenFail(String Message) {
                    // When the quick-login page cannot open, the user falls back to code login, as
                    // in OnFail but without switching threads.
                    Intent intent = new Intent(WelcomeActivity.this, LoginByCodeActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                    finish();
                }
            });
        }
    }

    public void check_privacy_policy_building() {
        // The subscription is bound to this activity's lifecycle through AutoDispose, so a late
        // response is dropped after the activity is destroyed. All three outcomes lead to
        // show_privacy_dialog.
        ApiServiceManager.getInstance().getApiServiceFactory(WelcomeActivity.this).getPrivacyVersion()
                .compose(ObserverUtils.<PrivacyVersion>setThread())
                .as(AutoDispose.<PrivacyVersion>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<PrivacyVersion>() {
                    @Override
                    protected void onSuccees(PrivacyVersion privacyVersion) throws Exception {
                        // Any response raises the version to at least 1, so a non-200 code or an
                        // empty systemVersion still asks for consent unless version 1 or later was
                        // already accepted.
                        PrivacyBuilding = 1;
                        if (privacyVersion.code == 200) {
                            if (!Utils.isEmpty(privacyVersion.data.systemVersion)) {
                                // Example: the server sends "3" and the stored value is 1; since 1
                                // < 3, the dialog is shown.
                                PrivacyBuilding = Integer.parseInt(privacyVersion.data.systemVersion);
                            }
                            show_privacy_dialog();
                        } else {
                            show_privacy_dialog();

                        }

                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        show_privacy_dialog();
                    }
                });

    }


    public void show_privacy_dialog() {
        // The stored accepted version (default -1) must be at least the server's to skip consent;
        // for example, stored 3 and server 3 goes straight to init().
        if (ssu.getInt("PrivacyBuild", -1) >= PrivacyBuilding) {
            init();
            return;
        }
        // Returns quietly while a dialog is already up, because several callbacks can call this
        // method.
        if (dialog_isShowing) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_privacy, null);
        TextView PrivacyName = view.findViewById(R.id.PrivacyName);
        // The span offsets below are prefix lengths: "阅读" is 2 chars, "阅读<<用户协议>>" is 10, and the
        // whole link part is 23. The first link covers [2,10), the second [10,23), and the color
        // covers [2,23).
        SpannableString mSpannableString = new SpannableString("阅读<<用户协议>><<隐私政策与免责声明>>全文");
        ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.mainMusicColor));


        ClickableSpan inclickableSpanUnderLine = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //跳转到指定页面
                Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://app.health-portal.example/med/userprivacy.html");
                intent.putExtra("title", "用户协议");
                intent.putExtra("type", "Privacy");
                startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {//去掉下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan outclickableSpanUnderLine = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //跳转到指定页面
                Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://app.health-portal.example/med/privacy.html");
                intent.putExtra("title", "隐私政策与免责声明");
                intent.putExtra("type", "Privacy");
                startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {//去掉下划线
                ds.setUnderlineText(false);
            }
        };

        mSpannableString.setSpan(inclickableSpanUnderLine, "阅读".length(), "阅读<<用户协议>>".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan(outclickableSpanUnderLine, "阅读<<用户协议>>".length(), "阅读<<用户协议>><<隐私政策与免责声明>>".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mSpannableString.setSpan(mForegroundColorSpan, "阅读".length(), "阅读<<用户协议>><<隐私政策与免责声明>>".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        PrivacyName.setHighlightColor(getResources().getColor(android.R.color.transparent));//解决textview的item点击后出现黄色背景
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpans.
        PrivacyName.setMovementMethod(LinkMovementMethod.getInstance());
        PrivacyName.setText(mSpannableString);

        pDialog = new SweetAlertDialog(WelcomeActivity.this, SweetAlertDialog.NORMAL_TYPE);
        pDialog.setTitleText("隐私政策与免责声明");
        pDialog.setCustomView(view);
        pDialog.setConfirmButton("我同意", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Saving the shown version makes the check at the top pass on later launches until
                // the server reports a higher number.
                editorn = ssu.edit();
                editorn.putInt("PrivacyBuild", PrivacyBuilding);
                editorn.apply();
                sweetAlertDialog.dismiss();
                // Cleared before init() so a later call is not blocked by the guard.
                dialog_isShowing = false;
                init();
            }
        });
        pDialog.setCancelButton("暂不使用", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                // Declining closes the whole task, so the app cannot be used without consent.
                finishAffinity();
            }
        });
        // The user cannot dismiss the dialog with Back or an outside tap without choosing.
        pDialog.setCancelable(false);
        pDialog.show();
        dialog_isShowing = true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Both flags are passed unchanged to PuGongYing.getUpdateVersion. Each callback below either
     * updates or dismisses the progress dialog.
     */
    public void check_version_update(boolean IsShowText, boolean isSystemSetting) {
        new PuGongYing().getUpdateVersion(WelcomeActivity.this, IsShowText, isSystemSetting, new AppUpdateListener() {
            @Override
            public void onStart() {
                //下载开始
                AlertDialog.Builder builder = new AlertDialog.Builder(WelcomeActivity.this);
                updateDialog = builder.create();
                updateDialog = new MyDialog(WelcomeActivity.this, R.style.alert_dialog_light);
                View view = View.inflate(WelcomeActivity.this, R.layout.dialog_update_version, null);
                ((TextView) view.findViewById(R.id.content_tv)).setText("应用更新中,请稍候...");
                // Stored in a field so onProgress can update it; the null check there covers
                // progress reported before onStart.
                progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
                updateDialog.setView(view);
                updateDialog.setCancelable(false);
                updateDialog.show();
            }

            @Override
            public void onProgress(int progress) {
                //下载进度
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }

            }

            @Override
            public void onFail() {
                //下载失败
                if (updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.dismiss();
                }
                // A failed download dismisses the dialog and continues the normal startup path.
                show_privacy_dialog();
            }

            // Only dismisses the dialog; startup does not continue from this callback.
            @Override
            public void onSuccess() {
                //下载成功
                if (updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.dismiss();
                }

            }

            @Override
            public void onCancel() {
                //取消下载
                if (updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.dismiss();
                }
                // The consent dialog is built on the UI thread after the cancelled download is
                // dismissed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        show_privacy_dialog();
                    }
                });
            }

            @Override
            public void onNoUpdateVersion() {
                // With no newer version, the flow moves on to the consent check on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        show_privacy_dialog();
                    }
                });
                //没有更新版本
            }
        });
    }

    @Subscribe
    public void onEvent(EventBusMessage message) {

        // Finishes only for the "finish" message. The "startMainActivity" message posted by
        // WXEntryActivity does not finish this screen.
        if (!message.getmessage().equals("startMainActivity") && message.getmessage().equals("finish")) {
            finish();
        }

    }
}
