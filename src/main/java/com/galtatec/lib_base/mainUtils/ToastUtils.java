package com.galtatec.lib_base.mainUtils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.galtatec.lib_base.base.MyBaseApplication;

/**
 * Toasts on the application context, usable from any thread.
 */
public class ToastUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void showLong(final String text) {
        show(text, Toast.LENGTH_LONG);
    }

    /**
     * Does nothing before MyBaseApplication.onCreate has set the application context. Off the
     * main thread the toast is posted to it.
     */
    private static void show(final String text, final int duration) {
        if (MyBaseApplication.getAppContext() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyBaseApplication.getAppContext(), text, duration).show();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyBaseApplication.getAppContext(), text, duration).show();
                }
            });
        }
    }
}
