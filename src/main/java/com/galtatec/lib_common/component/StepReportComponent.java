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
public class StepReportComponent implements Component {

    private String content;
    private OnViewClickListener listener;

    public StepReportComponent(String content, OnViewClickListener listener) {
        this.content = content;
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LayerComponentReportBinding binding = LayerComponentReportBinding.inflate(inflater);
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
