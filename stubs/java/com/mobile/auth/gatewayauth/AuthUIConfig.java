// Stand-in for Aliyun number auth, written from this app's calls; texts of the one-click login
// page.
package com.mobile.auth.gatewayauth;

/**
 * Title, button text, whether the "switch account" link is hidden, and the two agreement links.
 */
public class AuthUIConfig {

    private final String navText;
    private final String logBtnText;
    private final boolean switchAccHidden;
    private final String privacyOneName;
    private final String privacyOneUrl;
    private final String privacyTwoName;
    private final String privacyTwoUrl;

    private AuthUIConfig(Builder builder) {
        navText = builder.navText;
        logBtnText = builder.logBtnText;
        switchAccHidden = builder.switchAccHidden;
        privacyOneName = builder.privacyOneName;
        privacyOneUrl = builder.privacyOneUrl;
        privacyTwoName = builder.privacyTwoName;
        privacyTwoUrl = builder.privacyTwoUrl;
    }

    public String getNavText() {
        return navText;
    }

    public String getLogBtnText() {
        return logBtnText;
    }

    public boolean isSwitchAccHidden() {
        return switchAccHidden;
    }

    public String getPrivacyOneName() {
        return privacyOneName;
    }

    public String getPrivacyOneUrl() {
        return privacyOneUrl;
    }

    public String getPrivacyTwoName() {
        return privacyTwoName;
    }

    public String getPrivacyTwoUrl() {
        return privacyTwoUrl;
    }

    public static class Builder {
        private String navText;
        private String logBtnText;
        private boolean switchAccHidden;
        private String privacyOneName;
        private String privacyOneUrl;
        private String privacyTwoName;
        private String privacyTwoUrl;

        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            this.logBtnText = logBtnText;
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            this.switchAccHidden = hidden;
            return this;
        }

        public Builder setPrivacyOne(String name, String url) {
            this.privacyOneName = name;
            this.privacyOneUrl = url;
            return this;
        }

        public Builder setPrivacyTwo(String name, String url) {
            this.privacyTwoName = name;
            this.privacyTwoUrl = url;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
