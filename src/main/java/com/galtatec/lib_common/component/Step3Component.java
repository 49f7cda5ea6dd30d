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
public class Step3Component extends StepComponent {

    public Step3Component(String content, OnViewClickListener listener) {
        super(content, listener, Component.ANCHOR_BOTTOM, Component.FIT_END, 10);
    }

    @Override
    View inflate(LayoutInflater inflater, String content) {
        LayerComponent3Binding binding = LayerComponent3Binding.inflate(inflater);
        binding.tvContent.setText(content);
        return binding.getRoot();
    }
}
