/*
 * At start-up onCreate runs three steps in a fixed order. It sets Url's BASEURL and BASE_HTML_URL
 * from the stored "ip_state", "ip_zdy_url" and "ip_h5_url" preferences and calls
 * setAttributeValue, then builds AdUtils, then asks MySelfService for the app version. A good
 * reply saves three ad keys into SharedPreferences. Ads therefore start with whatever ids an
 * earlier run saved.
 */
package com.by.yuquan.app;

import android.app.Application;

import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.callario.chuangshanjia.AdUtils;

import java.util.HashMap;

/**
 * The app: at start it points Url at the server chosen in SettingIpActivity, sets up the ads with
 * the stored ad ids and stores the server's ids for the next start.
 */
public class AppApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so that Url holds the chosen server before anything else in onCreate runs.
        applyServerChoice();
        new AdUtils(this);
        storeAdIds();
    }

    private void storeAdIds() {
        MySelfService.getInstance(this).getAppVersion(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // Saves only when code is "0" and data is a map; a key missing from data is stored
                // as the text "null", since String.valueOf is applied to the raw value.
                if ("0".equals(String.valueOf(msg.get("code"))) && msg.get("data") instanceof HashMap) {
                    HashMap app = (HashMap) msg.get("data");
                    for (String key : new String[]{"chuanshanjia_appid", "chuanshanjia_open_screen", "chuanshanjia_excitation_video"}) {
                        SharedPreferencesUtils.put(AppApplication.this, key, String.valueOf(app.get(key)));
                    }
                }
            }

            @Override
            public void fail(HashMap msg) {
            }
        });
    }

    private void applyServerChoice() {
        Url url = Url.getInstance();
        // ip_state defaults to 2, and 2, like any value other than 1 or 3, picks the test address;
        // 3 uses the custom URL saved under ip_zdy_url.
        int ipState = (int) SharedPreferencesUtils.get(this, "ip_state", 2);
        if (ipState == 1) {
            url.BASEURL = "http://prod.example";
        } else if (ipState == 3) {
            url.BASEURL = String.valueOf(SharedPreferencesUtils.get(this, "ip_zdy_url", "http://test.example"));
        } else {
            url.BASEURL = "http://test.example";
        }
        // The H5 base URL comes from its own preference whatever ip_state is, and
        // setAttributeValue is called only after both fields are set.
        url.BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", "http://test.example/dist/#"));
        url.setAttributeValue();
    }
}
