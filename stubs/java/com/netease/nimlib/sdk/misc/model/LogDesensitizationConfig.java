// Stand-in for the NetEase IM SDK's LogDesensitizationConfig: whether the SDK's logs hide download
// addresses (read by the in-tree com.netease.nimlib.log.desensitize.LogDesensitizer).
package com.netease.nimlib.sdk.misc.model;

public class LogDesensitizationConfig {
    private boolean hideDownloadUrl;

    public LogDesensitizationConfig(boolean hideDownloadUrl) {
        this.hideDownloadUrl = hideDownloadUrl;
    }

    public boolean isHideDownloadUrl() {
        return hideDownloadUrl;
    }
}
