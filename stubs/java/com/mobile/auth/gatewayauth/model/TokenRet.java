// Stand-in for Aliyun number auth, written from this app's calls; the parsed result string.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One result of PhoneNumberAuthHelper: code (see ResultCode), msg, and the token when the code is
 * CODE_SUCCESS.
 */
public class TokenRet {

    private String code;
    private String msg;
    private String token;
    private String requestId;

    public static TokenRet fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            TokenRet ret = new TokenRet();
            ret.code = object.optString("code", null);
            ret.msg = object.optString("msg", null);
            ret.token = object.optString("token", null);
            ret.requestId = object.optString("requestId", null);
            return ret;
        } catch (JSONException e) {
            return null;
        }
    }

    public String toJsonString() {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("msg", msg);
            object.put("token", token);
            object.put("requestId", requestId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
