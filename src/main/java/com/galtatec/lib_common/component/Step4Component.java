package com.galtatec.lib_common.component;

import com.galtatec.lib_common.listener.OnViewClickListener;

/**
 * First-run guide hint shown above the highlighted view, centred on it; uses layer_component2, the
 * hint drawn for targets lower on the screen such as the plan card.
 * A tap on the hint calls the listener given with the text.
 */
public class Step4Component extends Step2Component {

    public Step4Component(String content, OnViewClickListener listener) {
        super(content, listener);
    }
}
