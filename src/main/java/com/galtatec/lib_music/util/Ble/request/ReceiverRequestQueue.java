package com.galtatec.lib_music.util.Ble.request;

import com.galtatec.lib_music.util.Ble.callback.OnReceiverCallback;

import java.util.HashMap;

/**
 * Receive listeners registered with BLEUtils, keyed by request key. Setting a key again replaces
 * its listener. Every listener gets each incoming notification.
 */
public class ReceiverRequestQueue {

    private final HashMap<String, OnReceiverCallback> map = new HashMap<>();

    public void set(String key, OnReceiverCallback onReceiver) {
        map.put(key, onReceiver);
    }

    public void removeRequest(String key) {
        map.remove(key);
    }

    public HashMap<String, OnReceiverCallback> getMap() {
        return map;
    }
}
