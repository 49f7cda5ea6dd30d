/*
 * Stand-in for JsBridge (lzyzsd), written from this app's calls; not the library's code.
 */
package com.github.lzyzsd.jsbridge;

import android.util.Log;

/**
 * Takes page calls that name no registered handler: logs them and answers with an empty string,
 * so the page's callback still runs.
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        Log.d("BridgeWebView", "no handler for page message: " + data);
        if (function != null) {
            function.onCallBack("");
        }
    }
}
