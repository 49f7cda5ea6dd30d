// Stand-in for Aliyun number auth, written from this app's calls; the device's number is the setting hzy.phone.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One-click (carrier number) login. Results arrive on the main thread as TokenRet JSON strings. With no
 * device number the environment check and every token request answer "one-click login unavailable";
 * with it the check passes and getLoginToken opens the login page (OneClickLoginActivity), whose login
 * button answers a token for that number.
 */
public class PhoneNumberAuthHelper {

    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;
    /** The device's own phone number (a Java system property); unset, the device has no mobile data. */
    public static final String PROPERTY = "hzy.phone";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    final Map<String, AuthRegisterViewConfig> registeredViews = new LinkedHashMap<>();
    private TokenResultListener authListener;
    private String authSDKInfo;
    AuthUIConfig uiConfig;
    private OneClickLoginActivity page;

    private PhoneNumberAuthHelper() {
    }

    /** The one helper of the process; the listener given last receives the results. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    static PhoneNumberAuthHelper instance() {
        return instance;
    }

    public void setAuthSDKInfo(String secretInfo) {
        authSDKInfo = secretInfo;
    }

    /** Look of the login page, kept for when it opens. */
    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    /** A custom view for the login page, kept under its id (a later one with the same id replaces it). */
    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        registeredViews.put(viewId, config);
    }

    /** Passes (CODE_ERROR_ENV_CHECK_SUCCESS) when the device has its number, else no mobile network. */
    public void checkEnvAvailable(int serviceType) {
        if (phone() == null) {
            answer(false, ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL, ResultCode.MSG_NO_MOBILE_NETWORK, null);
        } else {
            answer(true, ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS, "终端环境检查成功", null);
        }
    }

    /** Opens the login page, which answers page-started; without the number, as checkEnvAvailable. */
    public void getLoginToken(Context context, int timeout) {
        if (phone() == null) {
            checkEnvAvailable(SERVICE_TYPE_LOGIN);
            return;
        }
        context.startActivity(new Intent(context, OneClickLoginActivity.class));
    }

    /** Closes the login page and lets the custom views go. */
    public void quitLoginPage() {
        registeredViews.clear();
        if (page != null) {
            page.finish();
            page = null;
        }
    }

    /** Lets the custom views go. */
    public void removeAuthRegisterViewConfig() {
        registeredViews.clear();
    }

    /** The listener that receives the results from now on (null: none). */
    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    static String phone() {
        String phone = System.getProperty(PROPERTY, "").trim();
        return phone.isEmpty() ? null : phone;
    }

    void pageOpened(OneClickLoginActivity page) {
        this.page = page;
        answer(true, ResultCode.CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null);
    }

    /** The login button: a token for the device's number. */
    void loginTapped() {
        answer(true, ResultCode.CODE_SUCCESS, "获取token成功", token(phone()));
    }

    /** Back on the page: the user closed it. */
    void pageClosed(OneClickLoginActivity page) {
        if (this.page == page) {
            this.page = null;
            answer(false, ResultCode.CODE_ERROR_USER_CANCEL, "用户取消操作", null);
        }
    }

    /**
     * A one-time token naming the number: "<phone>.<nonce>.<signature>", signed with the app's
     * auth key (setAuthSDKInfo), which the app's server holds too.
     */
    private String token(String phone) {
        byte[] nonce = new byte[8];
        new SecureRandom().nextBytes(nonce);
        String body = phone + "." + hex(nonce);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(String.valueOf(authSDKInfo).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return body + "." + hex(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private void answer(final boolean success, String code, String msg, String token) {
        final TokenResultListener listener = authListener;
        if (listener == null) {
            return;
        }
        TokenRet ret = new TokenRet();
        ret.setCode(code);
        ret.setMsg(msg);
        ret.setToken(token);
        final String json = ret.toJsonString();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    listener.onTokenSuccess(json);
                } else {
                    listener.onTokenFailed(json);
                }
            }
        });
    }
}
