package com.valmezo.zylink.zylight.callbacks;

/**
 * Result of a request to the network: setting the main device, disconnecting.
 */
public interface ZYNetRequestCallback {
    void onSuccess();

    void onFailed();
}
