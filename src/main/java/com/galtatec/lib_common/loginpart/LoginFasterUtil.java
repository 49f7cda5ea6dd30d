package com.galtatec.lib_common.loginpart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.galtatec.lib_common.Base.BaseApplication;
import com.galtatec.lib_common.DataModel.personal.LoginOneKeyData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.lib_common.constant.UrlUtils;
import com.galtatec.lib_common.databinding.LayoutThirdLoginBinding;
import com.galtatec.lib_common.listener.LoginStateListener;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 一键登录工具：checks that the carrier one-click login is available, opens its login page, sends
 * the returned token to the server (loginByPhone) and saves phone and token like the other login
 * screens. When the page cannot be opened the listener gets OnOpenFail, so the caller can fall
 * back to SMS-code login.
 */
public class LoginFasterUtil {
    private static final String TAG = "LoginFasterUtil";
    /**
     * 号码认证服务密钥
     */
    public static final String AUTH_SECRET = "YOUR_ALIYUN_AUTH_SECRET";
    /**
     * Type passed to OnStart once the login page is showing.
     */
    public static final int START_AUTH_PAGE = 1;
    private static final int TOKEN_TIMEOUT = 5000;
    private static final String THIRD_LOGIN_VIEW = "third_login";

    private final Activity activity;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private LoginStateListener listener;
    /**
     * Set once the SDK reports the login page as shown; a failure before that is an open failure.
     */
    private boolean pageShown = false;
    /**
     * Only one result reaches the listener per startLoginView.
     */
    private boolean finished = false;

    public LoginFasterUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the check and, when it passes, the one-click login page. The result comes back
     * through listener on the main thread.
     */
    public void startLoginView(LoginStateListener listener) {
        this.listener = listener;
        pageShown = false;
        finished = false;
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                handleTokenSuccess(ret);
            }

            @Override
            public void onTokenFailed(String ret) {
                handleTokenFailed(ret);
            }
        };
        try {
            mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(activity.getApplicationContext(), mTokenResultListener);
            mPhoneNumberAuthHelper.setAuthSDKInfo(AUTH_SECRET);
            initLoginPage();
            mPhoneNumberAuthHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
        } catch (Exception e) {
            Log.e(TAG, "startLoginView: " + e.getMessage());
            notifyOpenFail("一键登录初始化失败");
        }
    }

    /**
     * Closes the one-click login page if it is open.
     */
    public void quitLoginPage() {
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.quitLoginPage();
            mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
            mPhoneNumberAuthHelper.setAuthListener(null);
        }
    }

    /**
     * Login page look plus the row of other login ways (code, password, WeChat) under the button.
     */
    private void initLoginPage() {
        LayoutThirdLoginBinding thirdLoginBinding = LayoutThirdLoginBinding.inflate(LayoutInflater.from(activity));
        thirdLoginBinding.lnCodeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quitLoginPage();
                Intent intent = new Intent(activity, LoginByCodeActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        });
        thirdLoginBinding.lnPasswordLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quitLoginPage();
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        });
        thirdLoginBinding.lnWechatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechatLogin();
            }
        });
        mPhoneNumberAuthHelper.addAuthRegistViewConfig(THIRD_LOGIN_VIEW, new AuthRegisterViewConfig.Builder()
                .setView(thirdLoginBinding.getRoot())
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                    }
                })
                .build());
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavText("一键登录")
                .setLogBtnText("本机号码一键登录")
                .setSwitchAccHidden(true)
                .setPrivacyOne("《用户协议》", UrlUtils.AgreementUrl)
                .setPrivacyTwo("《隐私政策与免责声明》", UrlUtils.PrivacyUrl)
                .create());
    }

    /**
     * Asks WeChat for an auth code; the answer arrives in the app's WXEntryActivity.
     */
    private void wechatLogin() {
        if (BaseApplication.api == null || !BaseApplication.api.isWXAppInstalled()) {
            Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        BaseApplication.api.sendReq(req);
    }

    private void handleTokenSuccess(String ret) {
        TokenRet tokenRet = parse(ret);
        if (tokenRet == null) {
            return;
        }
        String code = tokenRet.getCode();
        Log.d(TAG, "onTokenSuccess: " + code);
        if (ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS.equals(code)) {
            // The environment supports one-click login: open the page and wait for the token.
            mPhoneNumberAuthHelper.getLoginToken(activity, TOKEN_TIMEOUT);
        } else if (ResultCode.CODE_START_AUTHPAGE_SUCCESS.equals(code)) {
            pageShown = true;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.OnStart(START_AUTH_PAGE);
                    }
                }
            });
        } else if (ResultCode.CODE_SUCCESS.equals(code)) {
            loginByToken(tokenRet.getToken());
        }
    }

    private void handleTokenFailed(String ret) {
        TokenRet tokenRet = parse(ret);
        String code = tokenRet == null ? "" : tokenRet.getCode();
        String msg = tokenRet == null || TextUtils.isEmpty(tokenRet.getMsg()) ? "一键登录失败" : tokenRet.getMsg();
        Log.d(TAG, "onTokenFailed: " + code + " " + msg);
        quitLoginPage();
        if (ResultCode.CODE_ERROR_USER_CANCEL.equals(code)) {
            notifyCancel(msg);
        } else if (!pageShown) {
            notifyOpenFail(msg);
        } else {
            notifyFail(msg);
        }
    }

    private TokenRet parse(String ret) {
        try {
            return TokenRet.fromJson(ret);
        } catch (Exception e) {
            Log.e(TAG, "parse: " + e.getMessage());
            return null;
        }
    }

    /**
     * Exchanges the carrier token for the app's login token and saves it with the phone number.
     */
    private void loginByToken(String token) {
        ApiServiceManager.getInstance().getApiServiceFactory(activity)
                .loginByPhone(token)
                .compose(ObserverUtils.<LoginOneKeyData>setThread())
                .subscribe(new BaseObserver<LoginOneKeyData>() {
                    @Override
                    protected void onSuccees(LoginOneKeyData data) throws Exception {
                        quitLoginPage();
                        if (data.code == 200 && data.data != null) {
                            SharedPreferences.Editor editor = UserSPUtils.getUserInfoSp(activity).edit();
                            editor.putString(FileConstants.UserPhone, data.data.userInfo.phone);
                            editor.putString(FileConstants.Token, data.data.token);
                            editor.apply();
                            notifySuccess();
                        } else {
                            notifyFail(TextUtils.isEmpty(data.message) ? "一键登录失败" : data.message);
                        }
                    }

                    @Override
                    protected void onFailure(String errMsg) throws Exception {
                        quitLoginPage();
                        notifyFail(errMsg);
                    }
                });
    }

    private void notifySuccess() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (markFinished() && listener != null) {
                    listener.OnSuccess();
                }
            }
        });
    }

    private void notifyFail(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (markFinished() && listener != null) {
                    listener.OnFail(msg);
                }
            }
        });
    }

    private void notifyCancel(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (markFinished() && listener != null) {
                    listener.OnCancel(msg);
                }
            }
        });
    }

    private void notifyOpenFail(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (markFinished() && listener != null) {
                    listener.OnOpenFail(msg);
                }
            }
        });
    }

    /**
     * Marks the flow as finished; false when a result was already delivered.
     */
    private boolean markFinished() {
        if (finished) {
            return false;
        }
        finished = true;
        return true;
    }
}
