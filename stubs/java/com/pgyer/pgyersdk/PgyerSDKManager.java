// Stand-in for the Pgyer update SDK, written from this app's calls; the newest build is the setting hzy.update.
package com.pgyer.pgyersdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;

/**
 * Init().setContext(app).start() once, then checkVersionUpdate from any activity. The newest published
 * build is the one the setting names ("<version>,<download URL>"); unset, the installed build is the newest.
 */
public class PgyerSDKManager {

    /** The newest published build, "<version>,<download URL>" (a Java system property). */
    public static final String PROPERTY = "hzy.update";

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
     * Answers on the main thread: onFail when the SDK was never started, onNewVersionExist when the
     * published build's version is newer than the installed versionName, otherwise
     * onNonentityVersionExist.
     */
    public static void checkVersionUpdate(Activity activity, final CheckoutCallBack callBack) {
        if (callBack == null) {
            return;
        }
        final boolean started = appContext != null;
        final CheckSoftModel newest = started ? newerBuild(activity) : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    callBack.onFail("PgyerSDK is not initialized");
                } else if (newest != null) {
                    callBack.onNewVersionExist(newest);
                } else {
                    callBack.onNonentityVersionExist("no new version");
                }
            }
        });
    }

    /** The published build when it is newer than the installed one, else null. */
    private static CheckSoftModel newerBuild(Context context) {
        String published = System.getProperty(PROPERTY, "");
        int comma = published.indexOf(',');
        if (comma < 0) {
            return null;
        }
        String version = published.substring(0, comma).trim();
        try {
            String installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (compare(version, installed) <= 0) {
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return new CheckSoftModel(true, version, published.substring(comma + 1).trim());
    }

    /** Compares dotted versions part by part, numerically ("1.10" is newer than "1.9"). */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Long.compare(part(x, i), part(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
