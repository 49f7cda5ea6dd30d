/*
 * Wraps a login response: an integer status code, a message and the returned user info.
 */
package com.galtatec.lib_common.DataModel.personal;

/**
 * 登录接口的返回（一键登录、验证码登录、密码登录、微信登录）。code 200 为登录成功，
 * 微信登录返回 500 表示该微信还未绑定手机号。
 */
public class LoginOneKeyData {

    public int code;
    public String message;
    public LoginReceiveUserInfo data;
}
