package com.galtatec.lib_music.util.Ble.callback;

/**
 * Result of BLEUtils.WriteBuffer, reported on the main thread once the characteristic write
 * completes.
 */
public interface OnWriteCallback {
    void onSuccess();

    /**
     * @param state failure code, 5 when the GATT write did not succeed
     */
    void onFailed(int state);
}
