// Stand-in for Aliyun number auth, written from this app's calls; there is no carrier gateway
// here, so the environment check and every token request answer "one-click login unavailable"
// through the failure callback, and the login page never opens.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One-click (carrier number) login. Results arrive on the main thread as TokenRet JSON strings;
 * here they are always ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL.
 */
public class PhoneNumberAuthHelper {

    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> registeredViews = new LinkedHashMap<>();
    private TokenResultListener authListener;
    private String authSDKInfo;
    private AuthUIConfig uiConfig;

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

    /**
     * Answers through onTokenFailed: no mobile data connection, so this device cannot do
     * one-click login.
     */
    public void checkEnvAvailable(int serviceType) {
        failLater();
    }

    /** Would open the login page and return the token; answers as checkEnvAvailable does. */
    public void getLoginToken(Context context, int timeout) {
        failLater();
    }

    /** Closes the login page; this stand-in never opens one, so only the custom views are let go. */
    public void quitLoginPage() {
        registeredViews.clear();
    }

    private void failLater() {
        final TokenResultListener listener = authListener;
        if (listener == null) {
            return;
        }
        TokenRet ret = new TokenRet();
        ret.setCode(ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL);
        ret.setMsg(ResultCode.MSG_NO_MOBILE_NETWORK);
        final String json = ret.toJsonString();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed(json);
            }
        });
    }
}
