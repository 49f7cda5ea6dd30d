/*
 * Application subclass that installs MultiDex, starts shared SDKs and runs each module's own
 * start-up code by reflection. attachBaseContext runs first, installing MultiDex and starting the
 * Pgyer SDK; onCreate then publishes the static context and instance, registers a
 * BrokenNetReceiver for connectivity and Wi-Fi broadcasts, initialises ARouter and walks
 * ModelConfig.MODULESLIST. initUM and initBugly are public statics that read the stored context,
 * so they only work after onCreate has run.
 */
package com.galtatec.lib_base.base;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtatec.lib_base.Net.BrokenNetReceiver;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

public class MyBaseApplication extends MultiDexApplication {

    private static final String TAG = "BaseApplication";

    private static Context context;
    public static MyBaseApplication instance;
    public IntentFilter filter;
    public BrokenNetReceiver brokenNetReceiver;


    public static MyBaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        instance = this;

        filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        brokenNetReceiver = new BrokenNetReceiver();
        // The receiver stays registered until onTerminate, its only unregister call.
        registerReceiver(brokenNetReceiver, filter);
        // ARouter is initialised before the module loop, so module onCreate code that routes finds
        // it ready.
        initRouter(this);
        modulesApplicationInit();
        // Only pre-initialisation happens here; full Umeng start-up waits for an explicit initUM
        // call.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "Wisdom-medicine-APP-UM");

    }

    private static void initPgyerSDK(Application application) {
        new PgyerSDKManager.Init()
                .setContext(application)
                .start();
    }


    // 初始化友盟
    public static void initUM() {
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_BOX, null);
        UMConfigure.setLogEnabled(true);
    }


    //初始化Bugly
    public static void initBugly() {
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false);
    }

    public static void initRouter(Application application) {
        // 尽可能早，推荐在Application中初始化
        ARouter.init(application);

    }


    //安装MultiDex并初始化蒲公英SDK
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // MultiDex must be installed before any class from a secondary dex file is loaded, so it
        // runs here, ahead of onCreate and the Pgyer start.
        MultiDex.install(base);
        initPgyerSDK(this);

    }

    private void modulesApplicationInit() {
        // Each entry must name a class with an accessible no-argument constructor; a missing
        // class, private constructor or abstract type prints a stack trace and the loop goes on,
        // and a class not implementing ApplicationImpl is created then ignored. Unchecked
        // exceptions from a constructor or module onCreate are not caught and escape onCreate.
        for (String moduleName : ModelConfig.MODULESLIST) {
            try {
                //获取APPLICATION IMPL的子类Class
                Class clazz = Class.forName(moduleName);
                //通过反射创建一个APPLICATION IMPL的对象
                Object obj = clazz.newInstance();
                Log.d(TAG, "clazz.newInstance");
                if (obj instanceof ApplicationImpl) {
                    //调用APPLICATION IMPL的onCreate方法
                    ((ApplicationImpl) obj).onCreate(this);
                    Log.d(TAG, "Class.onCreate");
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onTerminate() {
        Log.d(TAG, "onTerminate");
        super.onTerminate();
        // Releases the receiver registered in onCreate.
        unregisterReceiver(brokenNetReceiver);
    }

    @Override
    public void onLowMemory() {
        Log.d(TAG, "onLowMemory");
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        Log.d(TAG, "onTrimMemory");
        super.onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }
}
