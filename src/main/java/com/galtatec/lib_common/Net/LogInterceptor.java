/*
 * Adds the stored token as a hyg_healthy cookie when a Context and a non-empty token exist, then
 * logs each response's status code, URL and body length. The body is buffered and only a clone is
 * read, so the returned Response keeps its full body. isPlaintext checks leading code points for
 * control characters, and bodyEncoded checks Content-Encoding.
 */
package com.galtatec.lib_common.Net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galtatec.lib_common.DataUtil.UserSPUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LogInterceptor implements Interceptor {

    private static final String TAG = "拦截器";
    private final Charset UTF8 = Charset.forName("UTF-8");
    Context context;

    /**
     * A null Context leaves context null, and intercept then forwards each request unchanged.
     */
    public LogInterceptor(Context mContext) {
        if (mContext != null) {
            this.context = mContext;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request;
        if (context != null && !TextUtils.isEmpty(UserSPUtils.getToken(context))) {
            Request.Builder builder = chain.request().newBuilder();
            request = builder.addHeader("cookie", "hyg_healthy=" + UserSPUtils.getToken(context))
                    .build();
        } else {
            request = chain.request();
        }
        Response response = chain.proceed(request);
        //打印出json
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Pulls the whole body into the source's buffer; the clone read below leaves those bytes
        // for the caller.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                // Uses the declared charset or else UTF-8; if the charset cannot be loaded it
                // throws, and UTF-8 stays.
                charset = contentType.charset(UTF8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //此为响应值
        String bodyStr = buffer.clone().readString(charset);

        Log.i("lgb", "intercept: " + response.code() + "+" + response.request().url() + "+" + bodyStr.length());
        return response;
    }

    private boolean isPlaintext(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            // Copies at most 64 bytes: a 10-byte body copies 10, a 500-byte body copies 64, and at
            // most 16 code points are checked.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // A missing header or identity means no encoding; gzip or any other value returns true.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

}
