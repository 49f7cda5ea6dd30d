/*
 * Stand-in for Android-PickerView (bigkoo), written from this app's calls; not the library's code.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * The settings a TimePickerBuilder collects and hands to the TimePickerView it builds.
 */
public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /** Which of year, month, day, hour, minute, second have a wheel. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String[] labels = new String[]{"", "", "", "", "", ""};
    /** True: each label once beside its wheel; false: the label follows every wheel value. */
    public boolean isCenterLabel = true;
    public int dividerColor = Color.LTGRAY;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public ViewGroup decorView;
    public boolean cancelable = true;
    public boolean isDialog = false;
}
