package com.galtatec.lib_common.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.galtatec.lib_common.listener.OnViewClickListener;

/**
 * A first-run guide hint: its layout (with the text), where it sits beside the highlighted view, and
 * the listener a tap on it calls.
 */
abstract class StepComponent implements Component {

    private final String content;
    private final OnViewClickListener listener;
    private final int anchor;
    private final int fitPosition;
    private final int yOffset;

    StepComponent(String content, OnViewClickListener listener, int anchor, int fitPosition, int yOffset) {
        this.content = content;
        this.listener = listener;
        this.anchor = anchor;
        this.fitPosition = fitPosition;
        this.yOffset = yOffset;
    }

    /** The hint's layout showing the text. */
    abstract View inflate(LayoutInflater inflater, String content);

    @Override
    public View getView(LayoutInflater inflater) {
        View root = inflate(inflater, content);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onViewClicked();
                }
            }
        });
        return root;
    }

    @Override
    public int getAnchor() {
        return anchor;
    }

    @Override
    public int getFitPosition() {
        return fitPosition;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return yOffset;
    }
}
