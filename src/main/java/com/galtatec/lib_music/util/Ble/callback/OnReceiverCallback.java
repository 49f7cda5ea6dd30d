package com.galtatec.lib_music.util.Ble.callback;

/**
 * Receives every notification value the device sends on the TX characteristic, on the main thread.
 */
public interface OnReceiverCallback {
    void onReceiver(byte[] value);
}
