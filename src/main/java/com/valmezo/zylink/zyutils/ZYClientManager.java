/*
 * Singleton Java side of the native zylink library. Init must run before the other calls. It
 * stores the context, creates the native object, registers a BLE listener that forwards discovery
 * start and stop to the manager listener, and creates the client list. Later Init calls return
 * early. The manager listener is read when each event arrives, so it can be set before or after
 * Init, and events that arrive with no listener set are dropped.
 */
package com.valmezo.zylink.zyutils;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.valmezo.zylink.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class ZYClientManager {

    static {
        // Runs once, at class initialization, so the native methods can be bound before any
        // instance exists.
        System.loadLibrary("zylink");
    }

    private static final String TAG = "ZYClientManager";

    Context mContext;
    private List<ZYClient> mClients;
    private long mCppContext;
    private ZYClientManagerListener mManagerListener;

    private ZYClientManager() {
    }

    public native void CreateCppObject(Context context);
    public native void Release();

    public native void Discover();
    public native void StopDiscover();
    public native void SetBleListener(ZYBleListener bleListener);
    public native void Connect(ZYClient client);
    public native void Disconnect(ZYClient client);


    public static ZYClientManager GetInstance() {
        return ZYClientManagerHolder.getInstance();
    }


    public void Init(Context context) {
        // A non-null stored context makes Init run only once. Passing null leaves this guard open
        // for the next call.
        if (mContext != null) return;
        mContext = context;

        CreateCppObject(context);

        SetBleListener(new ZYBleListener() {
            @Override
            public void OnDiscoverStart() {
                // The listener is looked up at event time rather than captured, so later
                // SetManagerListener calls take effect.
                if (getManagerListener(ZYClientManager.this) != null) {
                    getManagerListener(ZYClientManager.this).OnDiscoverStart();
                }
            }

            @Override
            public void OnDiscoverStop() {
                if (getManagerListener(ZYClientManager.this) != null) {
                    getManagerListener(ZYClientManager.this).OnDiscoverStop();
                }
            }

            @Override
            public void OnZYBleDeviceFound(BluetoothDevice device) {

            }
        });

        mClients = new ArrayList<>();
    }

    public void IpTest() {
        // Uses mContext, so this must be called after Init.
        Log.d(TAG, "broadcast address " + NetworkUtils.GetWifiIpAddress(mContext));
        Log.d(TAG, "broadcast address " + NetworkUtils.GetBroadcast());
    }



    // Static instance holder class
    public static class ZYClientManagerHolder {
        /**
         * The JVM initializes this lazily on the first GetInstance call, and does so
         * thread-safely.
         */
        private static final ZYClientManager INSTANCE = new ZYClientManager();

        private ZYClientManagerHolder() {
        }

        public static ZYClientManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the manager's current listener, which is null until SetManagerListener is called.
     */
    public static ZYClientManagerListener getManagerListener(ZYClientManager manager) {
        return manager.mManagerListener;
    }

    public void SetManagerListener(ZYClientManagerListener listener) {
        mManagerListener = listener;
    }

    public native void NativeHandlerTest();


}
