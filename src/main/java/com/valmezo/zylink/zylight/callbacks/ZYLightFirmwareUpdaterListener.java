package com.valmezo.zylink.zylight.callbacks;

/**
 * Progress and outcome of a firmware update.
 */
public interface ZYLightFirmwareUpdaterListener {
    void onError(int error);

    void onSendingProgress(long currentBytes, long totalBytes);

    void onSuccess();
}
