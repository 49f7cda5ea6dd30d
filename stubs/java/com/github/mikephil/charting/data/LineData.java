/*
 * Stand-in for MPAndroidChart, written from this app's calls; not the library's code.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All the lines a LineChart shows, with their combined value ranges.
 */
public class LineData {

    private final List<LineDataSet> mDataSets;

    public LineData(LineDataSet... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public float getXMin() {
        float min = Float.NaN;
        for (LineDataSet set : mDataSets) {
            float v = set.getXMin();
            if (!Float.isNaN(v) && (Float.isNaN(min) || v < min)) min = v;
        }
        return min;
    }

    public float getXMax() {
        float max = Float.NaN;
        for (LineDataSet set : mDataSets) {
            float v = set.getXMax();
            if (!Float.isNaN(v) && (Float.isNaN(max) || v > max)) max = v;
        }
        return max;
    }

    /** Lowest y of the sets drawn against the given axis, NaN when there are none. */
    public float getYMin(YAxis.AxisDependency axis) {
        float min = Float.NaN;
        for (LineDataSet set : mDataSets) {
            if (set.getAxisDependency() != axis) continue;
            float v = set.getYMin();
            if (!Float.isNaN(v) && (Float.isNaN(min) || v < min)) min = v;
        }
        return min;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float max = Float.NaN;
        for (LineDataSet set : mDataSets) {
            if (set.getAxisDependency() != axis) continue;
            float v = set.getYMax();
            if (!Float.isNaN(v) && (Float.isNaN(max) || v > max)) max = v;
        }
        return max;
    }
}
