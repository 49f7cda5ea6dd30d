// Stand-in for Aliyun number auth, written from this app's calls; the result codes in TokenRet.
package com.mobile.auth.gatewayauth;

public final class ResultCode {

    /** Token obtained. */
    public static final String CODE_SUCCESS = "600000";
    /** The one-click login page opened. */
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    /** The one-click login page could not open. */
    public static final String CODE_ERROR_START_AUTHPAGE_FAIL = "600002";
    /** No mobile data connection: one-click login is not possible. */
    public static final String CODE_ERROR_NO_MOBILE_NETWORK_FAIL = "600008";
    /** The environment supports one-click login. */
    public static final String CODE_ERROR_ENV_CHECK_SUCCESS = "600024";
    /** The user closed the login page. */
    public static final String CODE_ERROR_USER_CANCEL = "700000";

    public static final String MSG_NO_MOBILE_NETWORK = "移动网络未开启，无法使用本机号码一键登录";

    private ResultCode() {
    }
}
