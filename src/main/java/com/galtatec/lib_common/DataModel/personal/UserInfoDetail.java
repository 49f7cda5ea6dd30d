/*
 * Wraps a user-info response: a status code, a message and a UserDetail payload.
 */
package com.galtatec.lib_common.DataModel.personal;

/**
 * 获取用户信息（user/hzy/info/get）的返回，data 为用户资料。
 */
public class UserInfoDetail {

    public int code;
    public String message;
    public UserDetail data;
}
