package com.galtatec.lib_common.DataModel;

import com.google.gson.annotations.JsonAdapter;

/**
 * 服务器通用返回：code 为文本（成功为 "200"），message 为提示信息，data 保留为 JSON 文本，
 * 由调用方再按具体类型解析（JSONObject.parseObject / JSONArray.parseArray）。
 */
public class ReceiveData {

    public String code;     //返回码，"200" 为成功
    public String message;  //提示信息
    /**
     * fastjson 会把对象或数组写成它的 JSON 文本；经 Retrofit 的 Gson 解析时由 JsonStringAdapter 做同样的事。
     */
    @JsonAdapter(JsonStringAdapter.class)
    public String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
