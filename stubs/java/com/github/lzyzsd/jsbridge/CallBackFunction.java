/*
 * Stand-in for JsBridge (lzyzsd), written from this app's calls; not the library's code.
 */
package com.github.lzyzsd.jsbridge;

/**
 * Carries one answer across the bridge, either to the page or back to Java.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
