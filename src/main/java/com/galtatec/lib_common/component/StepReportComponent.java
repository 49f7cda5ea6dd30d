package com.galtatec.lib_common.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.galtatec.lib_common.databinding.LayerComponentReportBinding;
import com.galtatec.lib_common.listener.OnViewClickListener;

/**
 * First-run guide hint for the report entry, shown below it and aligned to its right end
 * (layer_component_report).
 * A tap on the hint calls the listener given with the text.
 */
public class StepReportComponent extends StepComponent {

    public StepReportComponent(String content, OnViewClickListener listener) {
        super(content, listener, Component.ANCHOR_BOTTOM, Component.FIT_END, 10);
    }

    @Override
    View inflate(LayoutInflater inflater, String content) {
        LayerComponentReportBinding binding = LayerComponentReportBinding.inflate(inflater);
        binding.tvContent.setText(content);
        return binding.getRoot();
    }
}
