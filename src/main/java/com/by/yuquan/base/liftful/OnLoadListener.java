package com.by.yuquan.base.liftful;

/**
 * Receives a server reply: success for every parsed reply, fail when the request itself fails.
 */
public interface OnLoadListener<T> {
    void success(T data);

    void fail(T data);
}
