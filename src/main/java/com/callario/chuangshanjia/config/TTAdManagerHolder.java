package com.callario.chuangshanjia.config;

import android.content.Context;

import com.adsdk.AdManager;
import com.adsdk.AdSdk;
import com.callario.chuangshanjia.AdUtils;

/**
 * Initialises the ad SDK once with AdUtils' app id and name, and holds its manager.
 */
public class TTAdManagerHolder {
    private static AdManager adManager;

    public static void init(Context context) {
        adManager = AdSdk.init(context, AdUtils.APPID, AdUtils.APPNAME);
    }

    public static AdManager get() {
        return adManager;
    }
}
