// Stand-in for the Pgyer update SDK, written from this app's calls; the update-check callback.
package com.pgyer.pgyersdk.callback;

import com.pgyer.pgyersdk.model.CheckSoftModel;

/**
 * Answer of PgyerSDKManager.checkVersionUpdate: exactly one method is called, on the main thread.
 */
public interface CheckoutCallBack {

    void onNewVersionExist(CheckSoftModel checkSoftModel);

    void onNonentityVersionExist(String msg);

    void onFail(String error);
}
