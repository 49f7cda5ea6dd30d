// Stand-in for Aliyun number auth, written from this app's calls; click callback of a custom view
// registered on the login page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
