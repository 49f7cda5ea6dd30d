// Stand-in for Aliyun number auth, written from this app's calls; a custom view to add to the
// one-click login page.
package com.mobile.auth.gatewayauth;

import android.view.View;

/**
 * A view, the page area it goes in (RootViewId) and its click callback.
 */
public class AuthRegisterViewConfig {

    /** Page areas a custom view can be placed in. */
    public static class RootViewId {
        public static final int ROOT_VIEW_ID_BODY = 0;
    }

    private final View view;
    private final int rootViewId;
    private final CustomInterface customInterface;

    private AuthRegisterViewConfig(Builder builder) {
        this.view = builder.view;
        this.rootViewId = builder.rootViewId;
        this.customInterface = builder.customInterface;
    }

    public View getView() {
        return view;
    }

    public int getRootViewId() {
        return rootViewId;
    }

    public CustomInterface getCustomInterface() {
        return customInterface;
    }

    public static class Builder {
        private View view;
        private int rootViewId = RootViewId.ROOT_VIEW_ID_BODY;
        private CustomInterface customInterface;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            this.rootViewId = rootViewId;
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            this.customInterface = customInterface;
            return this;
        }

        public AuthRegisterViewConfig build() {
            if (view == null) {
                throw new IllegalStateException("AuthRegisterViewConfig needs a view");
            }
            return new AuthRegisterViewConfig(this);
        }
    }
}
