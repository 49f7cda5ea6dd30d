package com.galtatec.lib_base.Net;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one server setting: when the Java system property "hzy.server" names a server
 * (e.g. http://127.0.0.1:8080), every request goes to that scheme, host and port, keeping its path and
 * query. Unset, requests go to the hosts the app names.
 */
public class ServerSetting implements Interceptor {
    public static final String PROPERTY = "hzy.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
