/*
 * Holds the UUID strings of one BLE service and its write and notify characteristics, along with a
 * BleDataListener. It also defines a Nordic ProfileDataCallback that logs each received payload
 * and passes its bytes to that listener.
 */
package com.valmezo.zylink.network;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.util.Log;

import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback;
import no.nordicsemi.android.ble.data.Data;
import com.valmezo.zylink.utils.LogUtils;

import androidx.annotation.NonNull;

public class BleClientManager {
    private final static String TAG = "BleClientManager";
    private BluetoothGattCharacteristic mWriteCh;
    private BluetoothGattCharacteristic mReadCh;
    private boolean mSupported;
    private String mServiceUUID;
    private String mWriteChUUID;
    private String mNotifyChUUID;
    private BleDataListener mDataListener;
    /**
     * Payloads that arrive while no listener is set are dropped without logging.
     */
    private ProfileDataCallback mDataCallback = new ProfileDataCallback() {
        @Override
        public void onDataReceived(@NonNull BluetoothDevice device, @NonNull Data data) {
            if (mDataListener != null) {
                Log.d(TAG, "onDataReceived " + LogUtils.ArrayToString(data.getValue()));
                mDataListener.OnDataReceived(device, data.getValue());
            }
        }
    };

    public BleClientManager(Context context, String serviceID, String writeCharId,
                            String readCharId, BleDataListener listener) {
        mServiceUUID = serviceID;
        mWriteChUUID = writeCharId;
        // The read characteristic ID is stored as the notify UUID.
        mNotifyChUUID = readCharId;
        mDataListener = listener;
    }
}
