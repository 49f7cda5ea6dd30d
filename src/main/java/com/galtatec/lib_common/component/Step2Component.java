package com.galtatec.lib_common.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.galtatec.lib_common.databinding.LayerComponent2Binding;
import com.galtatec.lib_common.listener.OnViewClickListener;

/**
 * First-run guide hint shown above the highlighted view, centred on it (layer_component2).
 * A tap on the hint calls the listener given with the text.
 */
public class Step2Component extends StepComponent {

    public Step2Component(String content, OnViewClickListener listener) {
        super(content, listener, Component.ANCHOR_TOP, Component.FIT_CENTER, -10);
    }

    @Override
    View inflate(LayoutInflater inflater, String content) {
        LayerComponent2Binding binding = LayerComponent2Binding.inflate(inflater);
        binding.tvContent.setText(content);
        return binding.getRoot();
    }
}
