// Stand-in for VasSonic, written from this app's calls; no session is ever created here, so the
// WebView loads its pages directly.
package com.tencent.sonic.sdk;

/**
 * A web preload session. This stand-in has no engine to create one, so callers keep null and only
 * the clean-up call exists.
 */
public class SonicSession {

    private boolean destroyed;

    SonicSession() {
    }

    public void destroy() {
        destroyed = true;
    }
}
