/*
 * Joins the native light client to a BLE transport. A BleClientManager is built for one fixed
 * service with separate write and read characteristics, and every notification it delivers is fed
 * into the native side through OnLinkDataReady. Connect takes one device, extracts its
 * manufacturer data and then calls Reconnect.
 */
package com.valmezo.zylink.yclight;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.valmezo.zylink.network.AdviseParser;
import com.valmezo.zylink.network.BaseBleDevice;
import com.valmezo.zylink.network.BleClientManager;
import com.valmezo.zylink.network.BleDataListener;
import com.valmezo.zylink.network.LinkListener;
import com.valmezo.zylink.network.ZYDataSentListener;

import androidx.annotation.NonNull;

public class YCLightBleClient extends YCLightClient {
    public static final String YC_UUID_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    private static final String YC_UUID_WRITE_CHAR = "0000ffe1-0000-1000-8000-00805f9b34fb";
    private static final String YC_UUID_READ_CHAR = "0000ffe2-0000-1000-8000-00805f9b34fb";


    /**
     * While this is non-null, Connect does nothing; Disconnect clears it so another device can be
     * accepted.
     */
    private BaseBleDevice mDevice;
    private final BleClientManager mBleClientManager;

    public YCLightBleClient(@NonNull Context context) {
        // Received bytes go straight to the native layer; the source device is not passed on.
        mBleClientManager = new BleClientManager(context, YC_UUID_SERVICE, YC_UUID_WRITE_CHAR, YC_UUID_READ_CHAR, new BleDataListener() {
            @Override
            public void OnDataReceived(@NonNull BluetoothDevice device, @NonNull byte[] data) {
                OnLinkDataReady(data);
            }
        });
        SetDataListener(new LinkListener() {

            @Override
            public void connect() {

            }

            @Override
            public boolean onLinkDataSend(String id, byte[] payload, ZYDataSentListener listener) {
                return true;
            }

        });
    }

    private void Disconnect() {
        mDevice = null;
    }

    public void Connect(@NonNull BaseBleDevice device) {
        if (mDevice == null) {
            mDevice = device;
            AdviseParser adviseHelper = new AdviseParser();
            // The raw scan-record bytes are parsed first, so SetMfgData gets the manufacturer data
            // before Reconnect runs.
            adviseHelper.parseAdvertisementPacket(device.getScanResult().getScanRecord().getBytes());
            SetMfgData(adviseHelper.GetMfgData());

            Reconnect();
        }
    }

    public void Reconnect() {
    }


}
