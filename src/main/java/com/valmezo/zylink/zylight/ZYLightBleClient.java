/*
 * Runs one lighting device over Bluetooth LE through a BleMeshManager, which calls this object
 * back for every GATT event and turns those events into connection states. Outgoing commands go
 * through onLinkDataSend to the manager. Incoming application data arrives at onZYDataReceived and
 * goes to onLinkDataReady. Raw mesh PDUs are passed to the mesh repository only while a
 * registration is running. Registration starts in register(), which arms a 60 s timeout and hands
 * the client to the client manager. When the appkey is being added, three device queries run, and
 * each success sets one bit of mRegisterInfoGot. updateState mirrors every state change to the
 * device, the pending listener and the native layer.
 */
package com.valmezo.zylink.zylight;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.valmezo.zylink.network.BleMeshManager;
import com.valmezo.zylink.network.BleMeshManagerCallbacks;
import com.valmezo.zylink.network.ConnectionStateListener;
import com.valmezo.zylink.network.ZYDataSentListener;
import com.valmezo.zylink.network.ZYNetworkDevice;
import com.valmezo.zylink.network.adapter.ZYMeshDevice;
import com.valmezo.zylink.network.ble.callback.FailCallback;
import com.valmezo.zylink.network.ble.callback.SuccessCallback;
import com.valmezo.zylink.network.mesh.RegisterCallback;
import com.valmezo.zylink.network.mesh.RegisterState;
import com.valmezo.zylink.utils.LogUtils;
import com.valmezo.zylink.zylight.callbacks.ValueCallback;
import com.valmezo.zylink.zylight.callbacks.ZYNetRequestCallback;
import com.valmezo.zylink.zyutils.ZYLoggerListener;

import androidx.annotation.NonNull;

import no.nordicsemi.android.log.LogSession;
import no.nordicsemi.android.log.Logger;

public class ZYLightBleClient extends ZYLightClient implements BleMeshManagerCallbacks {

    private static final String TAG = "ZYLightBleClient";
    private BleMeshManager mBleMeshManager;
    public static final String ZYLIGHT_UUID_SERVICE = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    private static final String ZYLIGHT_UUID_READ_CHAR = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
    private static final String ZYLIGHT_UUID_WRITE_CHAR = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    private Context mContext;

    private MutableLiveData<State> mState = new MutableLiveData<>(State.DISCONNECTED);

    /**
     * Set only by disconnect(ZYNetRequestCallback). updateState calls it once, on the next
     * DISCONNECTED state, and then sets it to null.
     */
    ZYNetRequestCallback mDisconnectCallback;
    /**
     * register() posts this with a 60 s delay, and the notifyRegisterFailed/notifyRegisterSuccess
     * overrides remove it. If it fires, the link is torn down first, then the caller's register
     * callback gets FAILED and RegisterTimeout.
     */
    private final Runnable mRegisterTimeout = new Runnable() {
        @Override
        public void run() {
            ZYLightClientManager.onLogMessage(TAG, "注册超时!");
            disconnect();
            if (mRegisterCallback != null) {
                mRegisterCallback.onStateChanged(mDevice, RegisterState.State.FAILED);
                mRegisterCallback.onError(RegisterCallback.RegisterError.RegisterTimeout);
            }
        }
    };


    public enum State {
        /**
         * Connecting to Bluetooth Gatt.
         */
        CONNECTING,
        /**
         * Sending commands configuring Zylight BleClient
         */
        INITIALIZING,
        /**
         * Device is ready to send.
         */
        READY,

        DISCONNECTING,
        /**
         * Device is not connected to Bluetooth Gatt.
         */
        DISCONNECTED;

    }


    /**
     * 传入 BLE mesh proxy device
     */
    public ZYLightBleClient(@NonNull final Context context,
                            final ZYNetworkDevice device) {
        super(device);
        this.mContext = context;
        // The manager is given this object as its GATT callbacks, so every onDevice*, onData* and
        // onError call in this class comes from it.
        createBleManager();
    }

    private void createBleManager() {
        mBleMeshManager = new BleMeshManager(mContext);
        mBleMeshManager.setGattCallbacks(this);
    }


    public void configure() {
        Log.d(TAG, "configure: ");
        connect();
    }


    @Override
    public void connect() {
        // A context value of 0 makes connect return at once without changing any state, as the
        // logged error states.
        if (this.context == 0) {
            Log.e(TAG, "connect: 该client已经无效，请根据device重新获取。");
            return;
        }
        // During registration the client manager is skipped and the connection is opened directly,
        // with no state listener.
        if (mIsRegistering) {
            realConnect(null);
            return;
        }
        // Only mesh proxy devices are handed to the client manager. Any other type is reported as
        // DISCONNECTED immediately.
        if (this.mDevice.getType() == ZYNetworkDevice.NetworkType.BLE_MESH_PROXY) {
            ZYLightClientManager.GetInstance().use(this);
        } else
            updateState(ConnectionStateListener.State.DISCONNECTED);
    }


    @Override
    public int getMtu() {
        return mBleMeshManager.getMaximumPacketSize();
    }

    @Override
    public boolean isProvisionComplete() {
        return mBleMeshManager.isProvisioningComplete();
    }

    @Override
    public void disconnect() {
        super.disconnect();

        // If the disconnect request fails or passes its 10 s timeout, DISCONNECTED is forced here
        // so that a stored disconnect callback still fires. On success the state change comes
        // later, through onDeviceDisconnected.
        mBleMeshManager.disconnect().timeout(10_000)
                .fail(new FailCallback() {
                    @Override
                    public void onRequestFailed(@NonNull BluetoothDevice device, int status) {
                        Log.d(TAG, "disconnect onRequestFailed: ");
                        updateState(ConnectionStateListener.State.DISCONNECTED);
                    }
                })
                .done(new SuccessCallback() {
                    @Override
                    public void onRequestCompleted(@NonNull BluetoothDevice device) {

                    }
                })
                .enqueue();
    }

    @Override
    public void disconnect(ZYNetRequestCallback disconnectCallback) {
        Log.d(TAG, "disconnect: ..."
                + (mDevice != null ? mDevice.getName() : "unkown") + " callback null " + (disconnectCallback == null));
        // When already disconnected, the callback is answered at once and is not stored, because
        // no further DISCONNECTED update will arrive.
        if (mConnState == ConnectionStateListener.State.DISCONNECTED) {
            if (disconnectCallback != null) {
                disconnectCallback.onSuccess();
            }
            return;
        }
        // Stored before disconnecting. updateState answers it when the DISCONNECTED state is
        // reached.
        this.mDisconnectCallback = disconnectCallback;
        disconnect();
    }

    @Override
    public void notifyRegisterFailed(RegisterCallback.RegisterError registerError) {
        // The timeout is cancelled first so it cannot also report a failure after this one.
        mHandler.removeCallbacks(mRegisterTimeout);
        super.notifyRegisterFailed(registerError);
    }

    @Override
    public void notifyRegisterSuccess(int meshAddress) {
        mHandler.removeCallbacks(mRegisterTimeout);
        // The device is recorded under its new mesh address. If the client manager will not take
        // this client as its active one, the link is dropped. The base success notification is
        // sent in both cases.
        ZYLightClientManager.GetInstance().addRegisteredDevice(meshAddress, getDevice());
        if (!ZYLightClientManager.GetInstance().tryToUse(this)) {
            Log.d(TAG, "notifyRegisterSuccess: ..");
            disconnect();
        } else {
            Log.w(TAG, "notifyRegisterSuccess: use this client as main client.");
        }
        super.notifyRegisterSuccess(meshAddress);
    }

    @Override
    public void onBonded(@NonNull BluetoothDevice device) {

    }

    @Override
    public void onBondingFailed(@NonNull BluetoothDevice device) {

    }

    @Override
    public void onBondingRequired(@NonNull BluetoothDevice device) {

    }

    @Override
    public void onDataReceived(BluetoothDevice bluetoothDevice, int mtu, byte[] pdu) {
        // Outside registration, raw mesh PDUs are dropped here. Application data reaches this
        // client through onZYDataReceived instead.
        if (this.mIsRegistering) {
            ZYLightClientManager.GetInstance().getNrfMeshRepository().onDataReceived(bluetoothDevice, mtu, pdu);
        }
    }

    @Override
    public void onDataSent(BluetoothDevice bluetoothDevice, int mtu, byte[] pdu) {
        if (this.mIsRegistering) {
            ZYLightClientManager.GetInstance().getNrfMeshRepository().onDataSent(bluetoothDevice, mtu, pdu);
        }
    }

    @Override
    public void onDeviceConnected(@NonNull BluetoothDevice device) {
        updateState(ConnectionStateListener.State.CONNECTED);
        // Both branches mark the register state RECONNETTED. The next step of registration waits
        // for onDeviceReady.
        if (mIsRegistering) {
            if (mRegisterState == RegisterState.State.RECONNETING) {
                mRegisterState = RegisterState.State.RECONNETTED;
                // wait to ready
            } else {
                mRegisterState = RegisterState.State.RECONNETTED;
            }
        }
    }

    @Override
    public void onDeviceConnecting(@NonNull BluetoothDevice device) {
        Log.d(TAG, "onDeviceConnecting: ");
        updateState(ConnectionStateListener.State.CONNECTING);

    }

    @Override
    public void onDeviceDisconnected(@NonNull BluetoothDevice device) {
        // The manager is closed on every disconnect before the state is reported. The report also
        // releases any stored disconnect callback.
        mBleMeshManager.close();
        Log.d(TAG, "onDeviceDisconnected: ");
        updateState(ConnectionStateListener.State.DISCONNECTED);

        // A drop while the register state is RECONNETING does not fail registration. A drop in any
        // other registration state fails it with ConnectionClosed.
        if (this.mIsRegistering && mRegisterState != RegisterState.State.RECONNETING) {
            Log.d(TAG, "onDeviceDisconnected: register state is not reconnecting");
            notifyRegisterFailed(RegisterCallback.RegisterError.ConnectionClosed);
        }
    }

    @Override
    public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
        Log.d(TAG, "onDeviceDisconnecting: ");
    }

    @Override
    public void onDeviceNotSupported(@NonNull BluetoothDevice device) {
        updateState(ConnectionStateListener.State.DISCONNECTED);
    }

    @Override
    public void onDeviceReady(@NonNull BluetoothDevice device) {
        // During registration, READY is reported and then the node is either configured (already
        // provisioned) or identified (not yet provisioned).
        if (mIsRegistering) {
            // Register Device configure the node after identification.
            updateState(ConnectionStateListener.State.READY);
            // After identification, check the identification status.
            if (isProvisionComplete()) {
                ZYLightClientManager.GetInstance().getNrfMeshRepository().configure((ZYMeshDevice) mDevice);
            } else {
                ZYLightClientManager.GetInstance().getNrfMeshRepository().identifyNode((ZYMeshDevice) mDevice);
            }
        } else {
            // In normal use mode, device that have been added successfully
            // are connected, and the nodes added but not
            // successfully are not connected.
            if (!isProvisionComplete()) {
                // In normal use an unprovisioned device is rejected and disconnected. No READY
                // state is sent.
                ZYLightClientManager.onLogMessage("ZYBleClient", "不能直接使用非配网设备");
                disconnect();
                return;
            }

            // READY is held back until the firmware version is known. The version and the device
            // generation select a hardware JSON config, which is applied if found. READY is then
            // posted to the handler. A failed query disconnects instead.
            if (getFirmwareVersion() == null) {
                getFirmwareVersion(new ValueCallback<DeviceInfo.SingleStringInfo>() {
                    @Override
                    public void onCompeleted(DeviceInfo.SingleStringInfo singleStringInfo) {
                        ValueCallback.super.onCompeleted(singleStringInfo);
                        if (singleStringInfo.error == 0) {
                            String json = ZYLightClientManager.GetInstance().getHwJson(mDevice.getGeneration(), singleStringInfo.value);
                            if (json != null) setConfig(json);
                            mHandler.post(() -> updateState(ConnectionStateListener.State.READY));
                        } else {
                            ZYLightClientManager.onLogMessage("ZYBleClient", "无法获取设备固件版本");
                            disconnect();
                        }
                    }
                });
                return;
            }
            updateState(ConnectionStateListener.State.READY);
        }
    }

    @Override
    public void onError(@NonNull BluetoothDevice device, @NonNull String message, int errorCode) {
        updateState(ConnectionStateListener.State.DISCONNECTED);
    }

    @Override
    public boolean onLinkDataSend(String devaddr, byte[] data, ZYDataSentListener listener) {
        if (mBleMeshManager != null) {
            if (listener != null) {
                // The listener is called with two nulls. It only learns that the send finished,
                // not which device or data was involved.
                mBleMeshManager.sendCmdData(data, (bluetoothDevice, sentData) -> listener.onDataSent(null, null));
            } else {
                mBleMeshManager.sendCmdData(data, null);
            }
        }
        return true;
    }

    @Override
    public void onLinkLossOccurred(@NonNull BluetoothDevice gatt) {
        updateState(ConnectionStateListener.State.DISCONNECTED);
        // Marks the device itself disconnected as well as reporting the client state.
        mDevice.setConnStat(ConnectionStateListener.State.DISCONNECTED);
    }

    @Override
    public void onServicesDiscovered(@NonNull BluetoothDevice device, boolean optionalServicesFound) {
    }

    @Override
    public void onZYDataReceived(BluetoothDevice device, int mtu, byte[] pdu) {
        this.onLinkDataReady(pdu);
    }

    @Override
    public void realConnect(ConnectionStateListener connectionStateListener) {
        Log.d(TAG, "realConnect: " + mConnState);
        // The state is checked after the base call. If already READY, onDeviceReady is replayed so
        // the registration or firmware-version step runs again. If DISCONNECTED, a new log session
        // is attached and a connection is started. In any other state nothing more happens, and
        // the current attempt continues.
        super.realConnect(connectionStateListener);

        if (mDevice != null) {
            if (mConnState == ConnectionStateListener.State.READY) {
                onDeviceReady(((ZYMeshDevice) mDevice).getDevice());
            } else if (mConnState == ConnectionStateListener.State.DISCONNECTED) {
                LogSession newSession = Logger.newSession(mContext, null, mDevice.getAddress(), mDevice.getName());
                mBleMeshManager.setLogger(newSession);
                // Log messages from the manager are forwarded to the client manager's log.
                mBleMeshManager.setZYLogger(new ZYLoggerListener() {
                    @Override
                    public void onLoggerMessage(int level, String tag, String msg) {
                        ZYLightClientManager.onLogMessage(tag, msg);
                    }
                });
                Log.d(TAG, "connect: ..." + mDevice.getName());
                reconnect();
            }
        } else {
            updateState(ConnectionStateListener.State.DISCONNECTED);
        }
    }

    public void reconnect() {
        if (mDevice != null) {
            // Opens a direct connection to the wrapped BluetoothDevice, with retry(3, 100),
            // autoConnect turned off and a 15 s timeout.
            mBleMeshManager.connect(((ZYMeshDevice) mDevice).getDevice())
                    .retry(3, 100)
                    .useAutoConnect(false)
                    .timeout(15_000)
                    .enqueue();
        }
    }

    @Override
    public void refreshCache() {
        super.refreshCache();
        Log.d(TAG, "refreshCache: ");
        // The manager's cache is refreshed after the base class clears its own.
        mBleMeshManager.refreshCache();
    }

    @Override
    public void register(int deviceAddr, RegisterCallback registerCallback) {
        Log.d(TAG, "register: " + mDevice.getType());
        // The address is logged as four hex digits (for example 5 becomes 0x0005), and the
        // current-device field is always logged as 0xffff.
        ZYLightClientManager.onLogMessage("ZYBleClient", LogUtils.formatZyLogMessage(
                String.format("用户注册,设备编号,0x%04x,当前设备,0x%04x", deviceAddr, 0xffff), 0));
        if (this.context == 0) {
            Log.e(TAG, "connect: 该client已经无效，请根据device重新获取。");
            return;
        }
        // The bitmask is reset and the registering flag is set. From then on connect, the data
        // callbacks and the disconnect handling follow their registration paths.
        mRegisterCallback = registerCallback;
        mRegisterInfoGot = 0;
        mIsRegistering = true;
        // Only unprovisioned or proxy devices can be registered. Any other type fails at once with
        // UnprovisionMsgWrong, before the timeout is armed.
        if (mDevice.getType() != ZYNetworkDevice.NetworkType.BLE_MESH_UPROVISIONED &&
                mDevice.getType() != ZYNetworkDevice.NetworkType.BLE_MESH_PROXY) {
            Log.e(TAG, "register: " + mDevice.getName() + " identifier:" + mDevice.getIdentifier() + "已经添加过或者中间添加失败了");
            notifyRegisterFailed(RegisterCallback.RegisterError.UnprovisionMsgWrong);
        } else {
            ZYMeshDevice device = (ZYMeshDevice) mDevice;

            // Wraps the caller's callback. It records each register state, adds the extra steps
            // below, and then forwards the state.
            RegisterCallback registerCallbackLocal = new RegisterCallback() {

                @Override
                public void onDeviceInfoReceived(DeviceInfo deviceInfo) {
                    Log.d(TAG, "onDeviceInfoReceived: " + deviceInfo);
                }

                @Override
                public void onError(RegisterError error) {
                    notifyRegisterFailed(error);
                }

                @Override
                public void onFirmVersionReceived(String version) {
                    Log.d(TAG, "onFirmVersionReceived: " + version);
                }

                @Override
                public void onStateChanged(ZYNetworkDevice device, RegisterState.State state) {
                    mRegisterState = state;
                    // At CONFIG_APPKEY_ADD, three queries are started without waiting for each
                    // other. Each success ORs in its own bit (device info 1, firmware 2, voltage
                    // 4) and calls tryDoRegisterNative. After all three succeed the mask is 7
                    // (1|2|4).
                    if (state == RegisterState.State.CONFIG_APPKEY_ADD) {
                        getInfo(new ValueCallback<DeviceInfo>() {
                            @Override
                            public void onCompeleted(DeviceInfo deviceInfo) {
                                Log.d(TAG, "getInfo onCompeleted: " + deviceInfo.error);
                                if (deviceInfo.error != 0) {
                                    // In each query, error 2 maps to DeviceInfoGettingTimeout and
                                    // any other non-zero error maps to DeviceInfoGettingException.
                                    if (deviceInfo.error == 2) {
                                        notifyRegisterFailed(RegisterCallback.RegisterError.DeviceInfoGettingTimeout);
                                    } else {
                                        notifyRegisterFailed(RegisterCallback.RegisterError.DeviceInfoGettingException);
                                    }
                                } else {
                                    Log.d(TAG, "getInfo onCompeleted: SerialNo" + deviceInfo.getSerialNo());
                                    // The reported info is accepted only if the generation equals
                                    // the device's and the serial number matches the identifier,
                                    // ignoring case. For example "ab12" matches "AB12". A mismatch
                                    // fails registration.
                                    if (deviceInfo.getGeneration().equals(mDevice.getGeneration()) && deviceInfo.getSerialNo().equalsIgnoreCase(mDevice.getIdentifier())) {
                                        mRegisterInfoGot |= 1;
                                        if (registerCallback != null) {
                                            registerCallback.onDeviceInfoReceived(deviceInfo);
                                        }
                                        tryDoRegisterNative(deviceAddr, registerCallback);
                                    } else {
                                        notifyRegisterFailed(RegisterCallback.RegisterError.DeviceInfoGettingException);
                                    }

                                }
                            }
                        });


                        getFirmwareVersion(new ValueCallback<DeviceInfo.SingleStringInfo>() {
                            @Override
                            public void onCompeleted(DeviceInfo.SingleStringInfo singleStringInfo) {
                                Log.d(TAG, "getFirmwareVersion onCompeleted: " + singleStringInfo.error);

                                if (singleStringInfo.error != 0) {
                                    if (singleStringInfo.error == 2) {
                                        notifyRegisterFailed(RegisterCallback.RegisterError.DeviceInfoGettingTimeout);
                                    } else {
                                        notifyRegisterFailed(RegisterCallback.RegisterError.DeviceInfoGettingException);
                                    }
                                } else {
                                    String json = ZYLightClientManager.GetInstance().getHwJson(mDevice.getGeneration(), singleStringInfo.value);
                                    // A version with no matching config leaves the config
                                    // unchanged but still counts as received.
                                    if (json != null) setConfig(json);
                                    mRegisterInfoGot |= 2;
                                    if (registerCallback != null) {
                                        registerCallback.onFirmVersionReceived(singleStringInfo.value);
                                    }
                                    tryDoRegisterNative(deviceAddr, registerCallback);
                                }
                            }
                        });

                        getVoltage(new ValueCallback<DeviceInfo.SingleIntInfo>() {
                            @Override
                            public void onCompeleted(DeviceInfo.SingleIntInfo singleIntInfo) {
                                Log.d(TAG, "getVoltage onCompeleted: " + singleIntInfo.error);
                                if (singleIntInfo.error != 0) {
                                    if (singleIntInfo.error == 2) {
                                        notifyRegisterFailed(RegisterCallback.RegisterError.DeviceInfoGettingTimeout);
                                    } else {
                                        notifyRegisterFailed(RegisterCallback.RegisterError.DeviceInfoGettingException);
                                    }
                                } else {
                                    Log.d(TAG, "getVoltage onCompeleted: value" + singleIntInfo.value);
                                    mRegisterInfoGot |= 4;
                                    if (registerCallback != null) {
                                        registerCallback.onVoltageReceived(singleIntInfo.value);
                                    }
                                    tryDoRegisterNative(deviceAddr, registerCallback);
                                }
                            }
                        });
                    } else if (state == RegisterState.State.FAILED) {

                    } else if (state == RegisterState.State.RECONNETING) {
                        // At RECONNETING the client is marked as configuring. onDeviceDisconnected
                        // also skips failing registration in this state.
                        mIsConfiguring = true;
                    }
                    // The caller sees every state after the local handling. For CONFIG_APPKEY_ADD,
                    // the three queries have already been issued by then.
                    if (registerCallback != null) {
                        registerCallback.onStateChanged(mDevice, state);
                    }
                }

                @Override
                public void onVoltageReceived(int voltage) {
                    Log.d(TAG, "onVoltageReceived: " + voltage);
                }
            };

            // The timeout is armed just before the client manager takes over. Only
            // notifyRegisterFailed or notifyRegisterSuccess cancels it.
            mHandler.postDelayed(mRegisterTimeout, 60 * 1000);
            ZYLightClientManager.GetInstance().register(this, registerCallbackLocal);


        }
    }

    public void sendProvisioningPdu(byte[] pdu) {
        // The provisioning PDU is handed to the manager unchanged, without the command path used
        // by onLinkDataSend.
        mBleMeshManager.sendPdu(pdu);
    }


    @Override
    public void updateState(ConnectionStateListener.State state) {
        // Each state goes first to the base class, then to the device, then to any pending
        // realConnect listener.
        super.updateState(state);
        mDevice.setConnStat(state);

        if (mRealConnListener != null) {
            mRealConnListener.onStateChanged(mDevice, state);
        }
        // DISCONNECTED answers a stored disconnect callback exactly once and sets the native state
        // to 0. READY sets it to 3. Both of these clear the pending listener. Other states leave
        // both the listener and the native state unchanged.
        if (state == ConnectionStateListener.State.DISCONNECTED) {
            if (mDisconnectCallback != null) {
                mDisconnectCallback.onSuccess();
                mDisconnectCallback = null;
            }
            mRealConnListener = null;
            setConnStatNative(0);

        } else if (state == ConnectionStateListener.State.READY) {
            mRealConnListener = null;
            setConnStatNative(3);

        }
    }
}
