package com.galtatec.lib_common.listener;

/**
 * Click callback for an item of a RecyclerView adapter.
 */
public interface RCVchlickListener {
    void onItemClickListener();
}
