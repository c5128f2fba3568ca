package com.by.yuquan.base;

/**
 * Guards click handlers against repeats: isFastClick() is true for a click that does not follow
 * the last accepted one within MIN_CLICK_DELAY_TIME.
 */
public class ClickUtils {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
