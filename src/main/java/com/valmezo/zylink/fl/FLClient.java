/*
 * Connects a BLE link to native code. The constructor builds a BleClientManager for one fixed
 * service and its write and read characteristics, with a listener that passes each received
 * payload to the native OnLinkDataReady.
 */
package com.valmezo.zylink.fl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.valmezo.zylink.network.BleClientManager;
import com.valmezo.zylink.network.BleDataListener;

import androidx.annotation.NonNull;

public class FLClient {
    private final BleClientManager mBleClientManager;
    public static final String FL_UUID_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    private static final String FL_UUID_WRITE_CHAR = "0000ffe1-0000-1000-8000-00805f9b34fb";
    private static final String FL_UUID_READ_CHAR = "0000ffe2-0000-1000-8000-00805f9b34fb";
    private Context mContext;
    /**
     * Declared native, so a loaded JNI library must supply it before data arrives, or the call
     * throws UnsatisfiedLinkError.
     */
    public native void OnLinkDataReady(byte[] data);
    public FLClient(Context context) {
        mBleClientManager = new BleClientManager(context,
                FL_UUID_SERVICE,
                FL_UUID_WRITE_CHAR,
                FL_UUID_READ_CHAR,
                new BleDataListener() {
                    @Override
                    public void OnDataReceived(@NonNull BluetoothDevice device, @NonNull byte[] data) {
                        OnLinkDataReady(data);
                    }
                });

        this.mContext = context;
        createBleManager();
    }

    private void createBleManager(){

    }

    public void connect() {

    }

}
