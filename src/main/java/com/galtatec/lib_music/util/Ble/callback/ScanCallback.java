/*
 * Listener contract for BLE scanning: a completion hook plus a callback for each device result.
 */
package com.galtatec.lib_music.util.Ble.callback;

import android.bluetooth.BluetoothDevice;

public interface ScanCallback {
    void onSuccess();
    void onScanning(final BluetoothDevice result, int rssi, byte[] scanRecord);
}
