package com.galtatec.lib_common.DataModel;

/**
 * 隐私协议版本信息（system/hzy/version）。data.systemVersion 是协议的 build 编号（数字文本），
 * 与本地记录的已签署编号比较，决定是否再次弹出协议。
 */
public class PrivacyVersion {

    public int code;
    public String message;
    public DataDTO data;

    public static class DataDTO {
        public String systemVersion;   //隐私协议 build 编号
    }
}
