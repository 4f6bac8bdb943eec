package com.valmezo.zylink.zylight.callbacks;

/**
 * Events a light reports without being asked.
 */
public interface ZYLightDeviceInfoListener {
    void onDeviceResponseLost(int deviceId);

    void onOnlineStateChanged(int deviceId, boolean isOnline);

    void onVoltageChanged(int deviceId, int newValue);
}
