package com.by.yuquan.app.base.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Hands a job over to another app (WeChat, QQ, Taobao), or says that it is not installed.
 */
public class AppUtils {
    public static final String WEIXIN = "com.tencent.mm";
    public static final String QQ = "com.tencent.mobileqq";
    public static final String TAOBAO = "com.taobao.taobao";

    public static void openApp(Context context, String packageName, String appName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            ToastUtils.showCenter(context, "请先安装" + appName);
            return;
        }
        context.startActivity(intent);
    }
}
