package com.galtatec.lib_music.util.Ble.callback;

/**
 * Result of BLEUtils.Connect. Both methods are called on the main thread.
 */
public interface ConnectCallback {
    /**
     * The GATT link is up.
     */
    void onConnSuccess();

    /**
     * The connection timed out or the link dropped without a user close.
     */
    void onConnFailed();
}
