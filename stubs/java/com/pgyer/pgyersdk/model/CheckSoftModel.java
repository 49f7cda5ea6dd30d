// Stand-in for the Pgyer update SDK, written from this app's calls; a published build's details.
package com.pgyer.pgyersdk.model;

/**
 * What the update service reports about the newest build.
 */
public class CheckSoftModel {

    private final boolean buildHaveNewVersion;
    private final String buildVersion;
    private final String downloadURL;

    public CheckSoftModel(boolean buildHaveNewVersion, String buildVersion, String downloadURL) {
        this.buildHaveNewVersion = buildHaveNewVersion;
        this.buildVersion = buildVersion;
        this.downloadURL = downloadURL;
    }

    public boolean isBuildHaveNewVersion() {
        return buildHaveNewVersion;
    }

    public String getBuildVersion() {
        return buildVersion;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
