package com.galtatec.lib_base.Net;

/**
 * EventBus event posted by BrokenNetReceiver whenever connectivity changes; isConnected is the
 * state read at that moment.
 */
public class NetworkChangeEvent {

    public boolean isConnected;

    public NetworkChangeEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
