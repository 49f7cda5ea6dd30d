package com.galtatec.lib_common.listener;

/**
 * Click callback for a view inside a guide component.
 */
public interface OnViewClickListener {
    void onViewClicked();
}
