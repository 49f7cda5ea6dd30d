/*
 * Stand-in for JsBridge (lzyzsd), written from this app's calls; not the library's code.
 */
package com.github.lzyzsd.jsbridge;

/**
 * Java side of a bridge call from the page: gets the page's data and answers through function.
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
