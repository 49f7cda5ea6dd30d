package com.galtatec.lib_common.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.galtatec.lib_common.databinding.LayerComponent1Binding;
import com.galtatec.lib_common.listener.OnViewClickListener;

/**
 * First-run guide hint shown below the highlighted view, centred on it (layer_component1).
 * A tap on the hint calls the listener given with the text.
 */
public class Step1Component extends StepComponent {

    public Step1Component(String content, OnViewClickListener listener) {
        super(content, listener, Component.ANCHOR_BOTTOM, Component.FIT_CENTER, 10);
    }

    @Override
    View inflate(LayoutInflater inflater, String content) {
        LayerComponent1Binding binding = LayerComponent1Binding.inflate(inflater);
        binding.tvContent.setText(content);
        return binding.getRoot();
    }
}
