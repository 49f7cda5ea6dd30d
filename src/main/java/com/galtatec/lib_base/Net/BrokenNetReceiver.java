package com.galtatec.lib_base.Net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered by MyBaseApplication for connectivity and Wi-Fi broadcasts. Each broadcast reads the
 * current state through NetworkUtils and posts it as a NetworkChangeEvent, which MyBaseActivity
 * receives on the main thread.
 */
public class BrokenNetReceiver extends BroadcastReceiver {

    private static final String TAG = "BrokenNetReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetworkUtils.isConnected(context);
        Log.d(TAG, "onReceive: " + intent.getAction() + " connected=" + connected);
        EventBus.getDefault().post(new NetworkChangeEvent(connected));
    }
}
