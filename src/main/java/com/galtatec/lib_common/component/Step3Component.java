package com.galtatec.lib_common.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.galtatec.lib_common.databinding.LayerComponent3Binding;
import com.galtatec.lib_common.listener.OnViewClickListener;

/**
 * First-run guide hint shown below the highlighted view, aligned to its right end (layer_component3),
 * for targets at the right edge of the screen such as the Bluetooth button.
 * A tap on the hint calls the listener given with the text.
 */
public class Step3Component implements Component {

    private String content;
    private OnViewClickListener listener;

    public Step3Component(String content, OnViewClickListener listener) {
        this.content = content;
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LayerComponent3Binding binding = LayerComponent3Binding.inflate(inflater);
        binding.tvContent.setText(content);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onViewClicked();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_END;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
