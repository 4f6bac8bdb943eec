package com.valmezo.zylink.zylight.callbacks;

/**
 * Answer to a read: the info object carries the device id, the error and the value.
 */
public interface ValueCallback<T> {
    void onCompeleted(T info);
}
