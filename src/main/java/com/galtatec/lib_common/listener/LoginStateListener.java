package com.galtatec.lib_common.listener;

/**
 * Result of the one-click login flow started by LoginFasterUtil.
 */
public interface LoginStateListener {
    /**
     * The server accepted the one-click token; phone and token are already saved.
     */
    void OnSuccess();

    /**
     * The login page was shown, but getting the token or the server login failed.
     */
    void OnFail(String Message);

    /**
     * The user left the one-click login page.
     */
    void OnCancel(String Message);

    /**
     * The one-click login page has opened; Type is LoginFasterUtil.START_AUTH_PAGE.
     */
    void OnStart(int Type);

    /**
     * One-click login is not available on this device or network, so the page never opened.
     */
    void OnOpenFail(String Message);
}
