// Stand-in for VideoCache, written from this app's calls; no local proxy runs, media is streamed
// from its own URL.
package com.danikula.videocache;

import android.content.Context;

/**
 * Caching proxy for media URLs. This stand-in caches nothing: the proxy URL is the original URL,
 * so the player reads straight from the network.
 */
public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
