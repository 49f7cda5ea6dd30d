/*
 * Stand-in for MPAndroidChart, written from this app's calls; not the library's code.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One line of a LineChart: its points (sorted by x) and how the line is drawn. Sizes are in dp.
 */
public class LineDataSet {

    /** How neighbouring points are joined. */
    public enum Mode {
        LINEAR,
        CUBIC_BEZIER
    }

    private final List<Entry> mEntries;
    private final String mLabel;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private List<Integer> mColors = new ArrayList<>(Collections.singletonList(Color.rgb(64, 158, 255)));
    private List<Integer> mCircleColors = new ArrayList<>(Collections.singletonList(Color.rgb(64, 158, 255)));
    private int mHighLightColor = Color.rgb(255, 160, 80);
    private boolean mDrawValues = true;
    private boolean mDrawCircles = true;
    private float mCircleRadius = 4f;
    private float mLineWidth = 1f;
    private float mCubicIntensity = 0.2f;
    private boolean mDrawFilled = false;
    private Drawable mFillDrawable;
    private Mode mMode = Mode.LINEAR;
    private int mValueTextColor = Color.DKGRAY;
    private float mValueTextSize = 9f;

    public LineDataSet(List<Entry> yVals, String label) {
        mEntries = yVals == null ? new ArrayList<Entry>() : yVals;
        mLabel = label;
    }

    public List<Entry> getEntries() {
        return mEntries;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public Entry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public String getLabel() {
        return mLabel;
    }

    /**
     * Scans the entries on every call and gives NaN for an empty set, and the three bounds below
     * work the same way; MPAndroidChart instead computes the bounds once in calcMinMax (at
     * construction or on notifyDataSetChanged), and an empty set keeps its starting values,
     * Float.MAX_VALUE as minimum and -Float.MAX_VALUE as maximum.
     */
    public float getXMin() {
        float min = Float.NaN;
        for (Entry e : mEntries) {
            if (Float.isNaN(min) || e.getX() < min) min = e.getX();
        }
        return min;
    }

    public float getXMax() {
        float max = Float.NaN;
        for (Entry e : mEntries) {
            if (Float.isNaN(max) || e.getX() > max) max = e.getX();
        }
        return max;
    }

    public float getYMin() {
        float min = Float.NaN;
        for (Entry e : mEntries) {
            if (Float.isNaN(min) || e.getY() < min) min = e.getY();
        }
        return min;
    }

    public float getYMax() {
        float max = Float.NaN;
        for (Entry e : mEntries) {
            if (Float.isNaN(max) || e.getY() > max) max = e.getY();
        }
        return max;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /** Replaces all line colours with this one. */
    public void setColor(int color) {
        mColors = new ArrayList<>(Collections.singletonList(color));
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public int getColor() {
        return mColors.get(0);
    }

    public void setCircleColor(int color) {
        mCircleColors = new ArrayList<>(Collections.singletonList(color));
    }

    public int getCircleColor() {
        return mCircleColors.get(0);
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setCircleRadius(float radiusDp) {
        mCircleRadius = Math.max(0f, radiusDp);
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    /** Line width in dp, kept between 0.2 and 10. */
    public void setLineWidth(float widthDp) {
        // The width is stored in dp here, while MPAndroidChart converts it to pixels when it is
        // set.
        mLineWidth = Math.max(0.2f, Math.min(10f, widthDp));
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /** Curve tension for CUBIC_BEZIER, kept between 0.05 and 1. */
    public void setCubicIntensity(float intensity) {
        mCubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    public float getCubicIntensity() {
        return mCubicIntensity;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    /** Drawn in the area under the line when filling is on. */
    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }
}
