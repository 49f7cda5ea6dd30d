package com.galtatec.lib_common.DataModel.YangShengInfo;

import com.galtatec.lib_common.DataModel.JsonStringAdapter;
import com.google.gson.annotations.JsonAdapter;

/**
 * 服务器通用返回，code 为数字（200 为成功）。message 为提示信息（上传头像时是头像地址），
 * data 保留为 JSON 文本，需要时再按具体类型解析。
 */
public class ReceiveDataInt {

    public int code;        //返回码，200 为成功
    public String message;  //提示信息
    /**
     * fastjson 会把对象或数组写成它的 JSON 文本；经 Retrofit 的 Gson 解析时由 JsonStringAdapter 做同样的事。
     */
    @JsonAdapter(JsonStringAdapter.class)
    public String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
