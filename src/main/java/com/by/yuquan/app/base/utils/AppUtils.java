package com.by.yuquan.app.base.utils;

import android.content.Context;

/**
 * Hands a job over to another app (WeChat, QQ, Taobao), or says that it is not installed.
 */
public class AppUtils {
    public static final String WEIXIN = "com.tencent.mm";
    public static final String QQ = "com.tencent.mobileqq";
    public static final String TAOBAO = "com.taobao.taobao";

    public static void openApp(Context context, String packageName, String appName) {
        if (isInstalled(context, packageName, appName)) {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
        }
    }

    /** Whether the app is installed; when it is not, says so. */
    public static boolean isInstalled(Context context, String packageName, String appName) {
        if (context.getPackageManager().getLaunchIntentForPackage(packageName) == null) {
            ToastUtils.showCenter(context, "请先安装" + appName);
            return false;
        }
        return true;
    }
}
