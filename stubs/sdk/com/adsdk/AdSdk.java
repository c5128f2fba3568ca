// Stand-in for the ad SDK (an ad service, not rebuilt here): init only records the app it was
// given and hands back a manager, so the app's ad set-up can run.
package com.adsdk;

import android.content.Context;

public class AdSdk {
    public static AdManager init(Context context, String appId, String appName) {
        return new AdManager(appId, appName);
    }
}
