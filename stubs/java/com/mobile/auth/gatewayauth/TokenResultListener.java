// Stand-in for Aliyun number auth, written from this app's calls; the result listener.
package com.mobile.auth.gatewayauth;

/**
 * Receives each step's result as a JSON string (see TokenRet.fromJson).
 */
public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
