/*
 * Shows the phone-number step of SMS-code login, or of phone binding when the starting intent
 * carries a type other than login. init reads the type and openid extras, and initView wires the
 * title bar, the code button and a clickable agreement line. sendCode checks the number and the
 * agreement checkbox before asking the API service for a code. On a 200 reply it hands phone, type
 * and openid on to VerificationLoginActivity, and an EventBus message closes this screen.
 */
package com.galtatec.lib_common.loginpart;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.lib_common.databinding.ActivityLoginByCodeBinding;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;

public class LoginByCodeActivity extends BaseActivity {
    ActivityLoginByCodeBinding binding;
    /**
     * Unlike the reset screen's pattern, this one allows 6 as the second digit; the whole string
     * must still be 11 digits.
     */
    public String mphone = "[1][3456789]\\d{9}";
    /**
     * type defaults to login and openid to empty unless the intent carries a non-empty extra, and
     * both are passed on unchanged.
     */
    String type = "login";
    String openid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginByCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type")))
            type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("openid")))
            openid = getIntent().getStringExtra("openid");
        // The title is hidden for login and shown as a binding title for any other type.
        if (type.equals("login"))
            binding.lnTitleView.tvTitle.setVisibility(View.GONE);
        else {
            binding.lnTitleView.tvTitle.setText("绑定手机号码");
            binding.lnTitleView.tvTitle.setVisibility(View.VISIBLE);
        }
        initView();
    }

    public void initView() {
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0,
                null, null, true);
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        // Span offsets count characters. The 7-character lead-in ends at 7, the first bracketed
        // title with its << >> runs from 7 to 15, and the second runs from 15 to 28, the end of
        // the 28-character text.
        SpannableString spannableString = new SpannableString("我已阅读并同意<<用户协议>><<隐私政策与免责声明>>");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.mainMusicColor));
        ClickableSpan authenticationSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent;
                intent = new Intent(LoginByCodeActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://app.healthapp.example/med/userprivacy.html");
                intent.putExtra("title", "用户协议");
                intent.putExtra("type", "Privacy");
                startActivity(intent);
            }

            // Not calling super drops the default link color and underline, so the color comes
            // from colorSpan instead.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent;
                intent = new Intent(LoginByCodeActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://app.healthapp.example/med/privacy.html");
                intent.putExtra("title", "隐私政策与免责声明");
                intent.putExtra("type", "Privacy");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(authenticationSpan, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, 15, 28, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // A single color span covers both links, from 7 to 28.
        spannableString.setSpan(colorSpan, 7, 28, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // A transparent highlight stops a tapped link from flashing a background color.
        binding.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(spannableString);
    }

    public void sendCode() {
        String phone = binding.etPhone.getText().toString();
        // The phone is read before the fast-click check. Checks run in order: empty, then format
        // (which also clears the field), then the agreement box, and only the first failure is
        // reported.
        if (Utils.isFastClick()) return;
        if (phone.equals("")) {
            if (pDialog.isShowing()) pDialog.dismiss();
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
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
            if (pDialog.isShowing()) pDialog.dismiss();
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("格式错误");
            pDialog.setContentText("电话号码格式不对，请重新输入。");
            pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
            pDialog.show();
            binding.etPhone.setText("");
        }else if (!binding.cbRead.isChecked()){
            Toast.makeText(this, "请仔细阅读并同意隐私政策和免责声明!", Toast.LENGTH_SHORT).show();
        } else {
            // AutoDispose ends the subscription on the lifecycle event matching the state at
            // subscribe time. A tap while resumed therefore drops any reply that arrives after
            // onPause.
            ApiServiceManager.getInstance().getApiServiceFactory(this)
                    .getCode(phone)
                    .compose(ObserverUtils.setThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new BaseObserver<ReceiveDataInt>() {
                        @Override
                        protected void onSuccees(ReceiveDataInt receiveData) throws Exception {
                            // Only code 200 moves on to VerificationLoginActivity. Other codes
                            // show the server message, and transport failures show a fixed
                            // connection error.
                            if (receiveData.getCode() == 200) {
                                Intent intent = new Intent(LoginByCodeActivity.this, VerificationLoginActivity.class);
                                intent.putExtra("phone", phone);
                                intent.putExtra("type", type);
                                intent.putExtra("openid", openid);
                                startActivity(intent);
                            } else
                                ErrorDialog(receiveData.getMessage());
                        }

                        @Override
                        protected void onFailure(String message) throws Exception {
                            ErrorDialog("连接服务器失败！");
                        }
                    });
        }

    }

    /**
     * Closes this screen when a startMainActivity message is posted, and any other message is
     * ignored. getmessage must not return null, since equals is called on it.
     */
    @Subscribe
    public void onEvent(EventBusMessage event) {
        if (event.getmessage().equals("startMainActivity")) {
            finish();
        }
    }
}
