/*
 * Adapts the platform's BLE scan callback to the app's ScanCallback interface, passing each scan
 * result unchanged to the listener given at construction.
 */
package com.galtatec.lib_music.util.Ble.callback;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public class BleDevceScanCallback implements BluetoothAdapter.LeScanCallback {
    private ScanCallback mScanCallback;

    public BleDevceScanCallback(ScanCallback scanCallback) {
        mScanCallback = scanCallback;
    }

    @Override
    public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] bytes) {
        // If no listener was supplied, scan results are dropped.
        if (mScanCallback != null){
            mScanCallback.onScanning(bluetoothDevice, rssi, bytes);
        }
    }
}
