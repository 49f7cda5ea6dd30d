package com.galtatec.lib_common.sweetalertdialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog with a chosen theme, used for the update-progress dialog (dialog_update_version set
 * through setView).
 */
public class MyDialog extends AlertDialog {

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
