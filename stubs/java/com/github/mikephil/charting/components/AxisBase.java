/*
 * Stand-in for MPAndroidChart, written from this app's calls; not the library's code.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Settings shared by the x and y axes: grid lines, axis line, labels and their formatter.
 */
public abstract class AxisBase extends ComponentBase {

    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected int mGridColor = Color.GRAY;
    protected float mGridLineWidth = 1f;
    protected int mAxisLineColor = Color.GRAY;
    protected float mAxisLineWidth = 1f;
    protected DashPathEffect mGridDashPathEffect;
    protected ValueFormatter mValueFormatter = new ValueFormatter() {
    };

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    /** Grid line width in dp. */
    public void setGridLineWidth(float widthDp) {
        mGridLineWidth = widthDp;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineWidth(float widthDp) {
        mAxisLineWidth = widthDp;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    /** Draws the grid as dashes: lineLength on, spaceLength off, starting at phase (pixels). */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    /** A null formatter falls back to the plain number format. */
    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter != null ? formatter : new ValueFormatter() {
        };
    }

    public String getFormattedLabel(float value) {
        return mValueFormatter.getFormattedValue(value, this);
    }
}
