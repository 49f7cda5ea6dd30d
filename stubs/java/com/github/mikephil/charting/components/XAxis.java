/*
 * Stand-in for MPAndroidChart, written from this app's calls; not the library's code.
 */
package com.github.mikephil.charting.components;

/**
 * The horizontal axis of a chart; its labels sit at the top or bottom, outside or inside.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP,
        BOTTOM,
        TOP_INSIDE,
        BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
