/*
 * Stand-in for MPAndroidChart, written from this app's calls; not the library's code.
 */
package com.github.mikephil.charting.components;

/**
 * A line of text drawn in the bottom-right corner of a chart. Empty text draws nothing.
 */
public class Description extends ComponentBase {

    private String mText = "Chart description";

    public Description() {
        mTextSize = 8f;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
