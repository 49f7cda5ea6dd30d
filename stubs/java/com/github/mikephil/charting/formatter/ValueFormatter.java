/*
 * Stand-in for MPAndroidChart, written from this app's calls; not the library's code.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Locale;

/**
 * Turns an axis value into its label text. Subclasses override getFormattedValue; the default
 * prints whole numbers without decimals and others with one.
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value, AxisBase axis) {
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.format(Locale.US, "%.1f", value);
    }
}
