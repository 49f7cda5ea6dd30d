/*
 * Stand-in for JsBridge (lzyzsd), written from this app's calls; not the library's code. A WebView
 * that puts a small window.WebViewJavascriptBridge object into each loaded page, lets the page call
 * Java handlers registered by name, and lets Java call handlers the page registered.
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Page side: WebViewJavascriptBridge.callHandler(name, data, callback) and
 * WebViewJavascriptBridge.registerHandler(name, function(data, respond) {...}). Messages go to
 * Java through the "AndroidBridge" JavascriptInterface and come back through evaluateJavascript.
 * Calls made from Java before the page has finished loading wait until the bridge is in place.
 */
public class BridgeWebView extends WebView {

    private static final String JS_INTERFACE = "AndroidBridge";

    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},seq=0;"
            + "var bridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var id='';"
            + "if(cb){id='js_cb_'+(++seq);callbacks[id]=cb;}"
            + "AndroidBridge.send(name||'',data==null?'':String(data),id);},"
            + "send:function(data,cb){bridge.callHandler('',data,cb);},"
            + "_reply:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}},"
            + "_invoke:function(name,data,id){var fn=handlers[name];"
            + "if(!fn){if(id){AndroidBridge.response(id,'');}return;}"
            + "fn(data,function(r){if(id){AndroidBridge.response(id,r==null?'':String(r));}});}"
            + "};"
            + "window.WebViewJavascriptBridge=bridge;"
            + "var ev=document.createEvent('Events');ev.initEvent('WebViewJavascriptBridgeReady');"
            + "ev.bridge=bridge;document.dispatchEvent(ev);"
            + "})();";

    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> mResponseCallbacks = new HashMap<>();
    private final List<String> mPendingScripts = new ArrayList<>();
    private BridgeHandler mDefaultHandler = new DefaultHandler();
    private boolean mBridgeReady = false;
    private long mCallbackSeq = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageMessages(), JS_INTERFACE);
        setWebViewClient(new BridgeClient());
    }

    /** Handles page calls whose name has no registered handler. */
    public void setDefaultHandler(BridgeHandler handler) {
        mDefaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            mHandlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler of that name; its answer arrives in callBack (may be null). */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String callbackId = "";
        if (callBack != null) {
            callbackId = "java_cb_" + (++mCallbackSeq);
            mResponseCallbacks.put(callbackId, callBack);
        }
        String script = "WebViewJavascriptBridge._invoke(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data) + "," + JSONObject.quote(callbackId) + ")";
        if (mBridgeReady) {
            runScript(script);
        } else {
            mPendingScripts.add(script);
        }
    }

    private void runScript(final String script) {
        post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    /** Injects the bridge when a page has loaded and sends the calls that waited for it. */
    private class BridgeClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mBridgeReady = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            evaluateJavascript(BRIDGE_JS, null);
            mBridgeReady = true;
            for (String script : mPendingScripts) {
                runScript(script);
            }
            mPendingScripts.clear();
        }
    }

    /** Called by page script on the WebView's JS thread; the work moves to the UI thread. */
    private class PageMessages {

        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            post(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = mHandlers.get(handlerName);
                    if (handler == null) {
                        handler = mDefaultHandler;
                    }
                    if (handler == null) {
                        return;
                    }
                    handler.handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String reply) {
                            if (callbackId != null && !callbackId.isEmpty()) {
                                runScript("WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId)
                                        + "," + JSONObject.quote(reply) + ")");
                            }
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void response(final String callbackId, final String data) {
            post(new Runnable() {
                @Override
                public void run() {
                    CallBackFunction callBack = mResponseCallbacks.remove(callbackId);
                    if (callBack != null) {
                        callBack.onCallBack(data);
                    }
                }
            });
        }
    }
}
