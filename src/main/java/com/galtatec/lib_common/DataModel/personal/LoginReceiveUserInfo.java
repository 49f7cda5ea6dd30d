package com.galtatec.lib_common.DataModel.personal;

/**
 * 登录成功时返回的 data：登录令牌和用户资料（其中的 phone 与 token 保存到本地）。
 */
public class LoginReceiveUserInfo {

    public String token;          //登录令牌
    public UserDetail userInfo;   //用户资料
}
