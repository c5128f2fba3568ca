// Stand-in for the ad SDK's manager (an ad service, not rebuilt here): holds the app it serves.
package com.adsdk;

public class AdManager {
    public final String appId;
    public final String appName;

    AdManager(String appId, String appName) {
        this.appId = appId;
        this.appName = appName;
    }
}
