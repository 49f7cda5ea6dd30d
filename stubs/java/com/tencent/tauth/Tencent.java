// Stand-in for the QQ SDK, written from this app's calls; QQ sign-in is unavailable here.
package com.tencent.tauth;

import android.content.Context;

/**
 * QQ connect entry point. No session is ever valid: QQ sign-in is not available.
 */
public class Tencent {

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return false;
    }
}
