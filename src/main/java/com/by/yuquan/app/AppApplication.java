package com.by.yuquan.app;

import android.app.Application;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.callario.chuangshanjia.AdUtils;

/**
 * The app: at start it points Url at the server chosen in SettingIpActivity and sets up the ads.
 */
public class AppApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        applyServerChoice();
        new AdUtils(this);
    }

    private void applyServerChoice() {
        Url url = Url.getInstance();
        int ipState = (int) SharedPreferencesUtils.get(this, "ip_state", 2);
        if (ipState == 1) {
            url.BASEURL = "http://prod.example";
        } else if (ipState == 3) {
            url.BASEURL = String.valueOf(SharedPreferencesUtils.get(this, "ip_zdy_url", "http://test.example"));
        } else {
            url.BASEURL = "http://test.example";
        }
        url.BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", "http://test.example/dist/#"));
        url.setAttributeValue();
    }
}
