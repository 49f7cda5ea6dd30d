/*
 * Stand-in for Android-PickerView (bigkoo), written from this app's calls; not the library's code.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Gets the confirmed date and the view that was passed to show(View).
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
