/*
 * Converts dp values to whole pixels with the display density of the application context it keeps.
 */
package com.by.yuquan.base;

import android.content.Context;

public class ScreenTools {
    private final Context context;

    private ScreenTools(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    public int dip2px(float dp) {
        // Adding 0.5 before the cast rounds to nearest, so 10dp at density 1.25 gives 12.5 + 0.5 =
        // 13.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
