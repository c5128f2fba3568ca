/*
 * Turns a colour string such as "#FF0000" into an Android colour int.
 */
package com.by.yuquan.base;

import android.graphics.Color;

public class ColorUtil {
    public static int formtColor(String color) {
        return Color.parseColor(color);
    }
}
