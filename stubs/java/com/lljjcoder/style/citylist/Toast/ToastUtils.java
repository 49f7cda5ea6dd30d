/*
 * Stand-in for CityPicker (lljjcoder), written from this app's calls; not the library's code.
 */
package com.lljjcoder.style.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short messages as toasts.
 */
public class ToastUtils {

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                msg, Toast.LENGTH_LONG).show();
    }
}
