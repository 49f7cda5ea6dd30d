/*
 * Application subclass whose onCreate keeps the application context and the instance in static
 * fields, initializes LitePal with a listener that logs database creation and upgrades, and
 * registers an IWXAPI instance under the configured app id. getProxy lazily builds one
 * HttpProxyCacheServer per application and returns it to callers. The static accessors return null
 * until onCreate has run.
 */
package com.galtatec.lib_common.Base;

import android.content.Context;
import android.util.Log;

import com.danikula.videocache.HttpProxyCacheServer;
import com.galtatec.lib_base.base.MyBaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.litepal.LitePal;
import org.litepal.tablemanager.callback.DatabaseListener;

public class BaseApplication extends MyBaseApplication {
    private static Context context;        //替代Context

    //微信相关
    public static final String wx_APP_ID = "YOUR_WX_APP_ID";
    public static final String wx_secreat_ID = "YOUR_WX_APP_SECRET";
    public static IWXAPI api;

    public static BaseApplication instance;
    public static BaseApplication getInstance(){
        return instance;
    }
    private HttpProxyCacheServer proxy;

    public  static Context getAppContext(){
        return  context;
    }
    @Override
    public void onCreate() {

        super.onCreate();
        context=getApplicationContext();
        instance=this;
        //litepal配置
        LitePal.initialize(this);
        // The upgrade message is logged on a new thread, and only when the version increases.
        LitePal.registerDatabaseListener(new DatabaseListener() {
            @Override
            public void onCreate() {
                Log.d("LitePal",  "LitePal - onCreate()");
            }

            @Override
            public void onUpgrade(int oldVersion, int newVersion) {
                if (newVersion > oldVersion) {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            Log.d("LitePal",  "LitePal - onUpgrade()");
                        }
                    };
                    new Thread(runnable).start();
                }
            }
        });

        //微信注册
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(wx_APP_ID);
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        // The cast throws ClassCastException unless the context's application is this
        // BaseApplication. The proxy is created on the first call and the same instance is
        // returned afterward.
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }
    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }
}
