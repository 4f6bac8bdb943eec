/*
 * Callback through which BLE code hands over received bytes along with the device they came from.
 */
package com.valmezo.zylink.network;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

public interface BleDataListener {
    void OnDataReceived(@NonNull BluetoothDevice deviceAddr, @NonNull byte[] data);
}
