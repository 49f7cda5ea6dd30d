package com.galtatec.lib_common.Net;

import android.content.Context;

import com.galtatec.lib_base.Net.ServerSetting;
import com.galtatec.lib_common.constant.UrlUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit ApiServiceFactory on UrlUtils.DomainUrl. Requests made through a factory
 * obtained with a Context carry the saved login token as the "hyg_healthy" cookie (LogInterceptor);
 * a factory obtained with null sends no cookie.
 */
public class ApiServiceManager {
    private static final long TIMEOUT = 60;
    private static volatile ApiServiceManager instance;

    private ApiServiceFactory apiServiceFactory;
    private Context factoryContext;
    private ApiServiceFactory noCookieApiServiceFactory;

    private ApiServiceManager() {
    }

    public static ApiServiceManager getInstance() {
        if (instance == null) {
            synchronized (ApiServiceManager.class) {
                if (instance == null) {
                    instance = new ApiServiceManager();
                }
            }
        }
        return instance;
    }

    /**
     * The token is read from the preferences on every request, so one factory built on the
     * application context serves every screen (a new application gets a new factory).
     */
    public synchronized ApiServiceFactory getApiServiceFactory(Context context) {
        if (context == null) {
            if (noCookieApiServiceFactory == null) {
                noCookieApiServiceFactory = create(null);
            }
            return noCookieApiServiceFactory;
        }
        if (apiServiceFactory == null || factoryContext != context.getApplicationContext()) {
            factoryContext = context.getApplicationContext();
            apiServiceFactory = create(factoryContext);
        }
        return apiServiceFactory;
    }

    private ApiServiceFactory create(Context context) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new LogInterceptor(context))
                .addInterceptor(new ServerSetting())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlUtils.DomainUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(ApiServiceFactory.class);
    }
}
