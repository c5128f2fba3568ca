package com.by.yuquan.base.liftful;

import android.app.Activity;

/**
 * Hands a reply on to the wrapped listener only while the screen that asked is alive.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    private final Activity lifeful;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Activity lifeful) {
        this.listener = listener;
        this.lifeful = lifeful;
    }

    private boolean isAlive() {
        return lifeful != null && !lifeful.isFinishing() && !lifeful.isDestroyed();
    }

    @Override
    public void success(T data) {
        if (isAlive()) {
            listener.success(data);
        }
    }

    @Override
    public void fail(T data) {
        if (isAlive()) {
            listener.fail(data);
        }
    }
}
