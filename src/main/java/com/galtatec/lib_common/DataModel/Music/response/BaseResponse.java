package com.galtatec.lib_common.DataModel.Music.response;

/**
 * 接口返回的公共部分（Gson 按字段名解析）：code 为 200 表示成功，message 为服务器提示
 */
public class BaseResponse {

    public int code;
    public String message;

    public BaseResponse() {
    }
}
