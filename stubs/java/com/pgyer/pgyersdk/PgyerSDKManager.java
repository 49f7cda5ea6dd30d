// Stand-in for the Pgyer update SDK, written from this app's calls; no update service is reachable,
// so every check answers "no new version" (or a failure before Init.start()).
package com.pgyer.pgyersdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pgyer.pgyersdk.callback.CheckoutCallBack;

/**
 * Init().setContext(app).start() once, then checkVersionUpdate from any activity.
 */
public class PgyerSDKManager {

    private static Context appContext;

    private PgyerSDKManager() {
    }

    public static class Init {
        private Context context;

        public Init setContext(Context context) {
            this.context = context;
            return this;
        }

        public void start() {
            if (context == null) {
                throw new IllegalStateException("PgyerSDKManager.Init needs setContext before start");
            }
            appContext = context;
        }
    }

    /**
     * Answers on the main thread: onFail when the SDK was never started, otherwise
     * onNonentityVersionExist, as the installed build is the newest one this stand-in knows.
     */
    public static void checkVersionUpdate(Activity activity, final CheckoutCallBack callBack) {
        if (callBack == null) {
            return;
        }
        final boolean started = appContext != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    callBack.onNonentityVersionExist("no new version");
                } else {
                    callBack.onFail("PgyerSDK is not initialized");
                }
            }
        });
    }
}
