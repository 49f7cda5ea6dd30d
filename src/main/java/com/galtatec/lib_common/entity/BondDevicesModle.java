package com.galtatec.lib_common.entity;

import android.bluetooth.BluetoothDevice;

/**
 * A connected Bluetooth audio device as shown in the paired list: the device, its status text
 * (使用中 / 未使用, or empty when the active device is unknown) and the product type that picks the
 * row icon.
 */
public class BondDevicesModle {

    private BluetoothDevice device;
    private String status;
    private String type;

    public BondDevicesModle(BluetoothDevice device, String status, String type) {
        this.device = device;
        this.status = status;
        this.type = type;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
