/*
 * Callbacks for a change among the three connection states, device info changes, and raw byte
 * data.
 */
package com.valmezo.zylink.zyutils;

public interface ZYDeviceListener {
    enum Status { kConnected, kConnecting, kDisConnected }

    public void OnDeviceStatusChanged(Status status);
    public void OnDeviceInfoChanged();
    public void OnDeviceDataReady(byte[] message);
}
