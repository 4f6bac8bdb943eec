/*
 * Bridges one ZYNetworkDevice to a native lighting controller through JNI. The static block loads
 * the library and the constructor creates the native peer, so both must happen before any native
 * method runs. Most public commands wrap the caller's listener in a JniBridgeCmdCallback and call
 * a private native method. The reply's integer error and Message Bundle are then turned into
 * DeviceInfo values or a GenerationListener call, and error 2 is also reported to the device info
 * listener. Connection state lives in a field plus a LiveData and is fanned out to two listeners.
 * Registration starts only once the register-info value equals 0x07.
 */
package com.valmezo.zylink.zylight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valmezo.zylink.network.ConnectionStateListener;
import com.valmezo.zylink.network.LinkListener;
import com.valmezo.zylink.network.ZYDataSentListener;
import com.valmezo.zylink.network.ZYNetworkDevice;
import com.valmezo.zylink.network.mesh.RegisterCallback;
import com.valmezo.zylink.network.mesh.RegisterState;
import com.valmezo.zylink.utils.LogUtils;
import com.valmezo.zylink.zylight.callbacks.GenerationListener;
import com.valmezo.zylink.zylight.callbacks.JniBridgeCmdCallback;
import com.valmezo.zylink.zylight.callbacks.ValueCallback;
import com.valmezo.zylink.zylight.callbacks.ZYLightDeviceInfoListener;
import com.valmezo.zylink.zylight.callbacks.ZYLightFirmwareUpdaterListener;
import com.valmezo.zylink.zylight.callbacks.ZYNetRequestCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds single callback slots that the message handlers read, so each slot serves only the caller
 * that set it most recently. A newer getInfo, getFirmwareVersion or per-device getVoltage call
 * replaces the callback an earlier call stored.
 */
public class ZYLightClient {
    private static final String TAG = "ZYLightClient";

    static {
        // Runs once, when the class is initialised, so the native methods below resolve before any
        // instance exists, including its createCppObject call. If the library cannot be loaded,
        // the UnsatisfiedLinkError propagates out of class initialisation.
        System.loadLibrary("zylink");
    }

    /**
     * Codes matched against Message.what in the two message handlers, and each selects which
     * Bundle keys are read. The static handler acts only on the online and voltage codes. kCmdMtu,
     * kCmdDeviceInfo, kCmdIdLight and kCmdIdColorTemp are handled only by the instance handler.
     */
    private final static int kCmdOnlineStat   = -1;
    private final static int kCmdVoltage      = 0x2001;
    private final static int kCmdMtu          = 0x2002;
    private final static int kCmdDeviceInfo   = 0x2003;
    private final static int kCmdIdLight      = 0x1001;
    private final static int kCmdIdColorTemp  = 0x1002;
    private final static int kCmdIdRGB        = 0x1003;
    private final static int kCmdIdHue        = 0x1004;
    private final static int kCmdIdSat        = 0x1005;
    private final static int kCmdIdCMY        = 0x1006;
    private final static int kCmdIdChmcoor    = 0x1007;

    int mNeedRegisterId;
    RegisterCallback mNeedRegisterCallback;
	protected long context = 0;

    protected RegisterState.State mRegisterState;


    private ValueCallback<DeviceInfo.SingleIntInfo> mMtuCallback;
    private ValueCallback<DeviceInfo> mDeviceInfoCallback;
    private ZYLightDeviceInfoListener mDeviceInfoListener;
    private ValueCallback<DeviceInfo.SingleIntInfo> mColorTempCallback;
    ConnectionStateListener mConnListener;
    RegisterCallback mRegisterCallback;
    ConnectionStateListener mPrivateConnListener;

    /**
     * Per-device LiveData caches searched by getInfoFromDeviceId. Every element must already hold
     * a value whose deviceId identifies it, because the lookup reads getValue().deviceId with no
     * null check.
     */
    private List<MutableLiveData<DeviceInfo.SingleFloatInfo>> mLights = new ArrayList<>();
    private List<MutableLiveData<DeviceInfo.SingleFloatInfo>> mHues = new ArrayList<>();
    private List<MutableLiveData<DeviceInfo.SingleFloatInfo>> mSats = new ArrayList<>();
    private List<MutableLiveData<DeviceInfo.SingleIntInfo>> mColorTemps = new ArrayList<>();
    private List<MutableLiveData<DeviceInfo.CMYInfo>> mCMYInfos = new ArrayList<>();
    private List<MutableLiveData<DeviceInfo.ChmcoorInfo>> mChmcoors = new ArrayList<>();

    /**
     * Registration gate read by tryDoRegisterNative. Registration proceeds only when this equals
     * 0x07, and it is then overwritten with 0x1111 so that further calls stop at the check.
     */
    protected int mRegisterInfoGot = 0;


    private ValueCallback<DeviceInfo.SingleIntInfo> mVoltageByIdCallback;

    private ValueCallback<DeviceInfo.SingleFloatInfo> mLightCallBack;
    private ValueCallback<DeviceInfo.SingleStringInfo> mFirmVersionCallback;
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Cleared by both register outcome methods below, whichever of them runs.
     */
    boolean mIsRegistering = false;
    boolean mIsConfiguring = false;

    /**
     * Starts as DISCONNECTED, and updateState posts every later state. postValue delivers on the
     * main thread, so observers may see a state after getConnState() already returns it. Several
     * posts made before delivery collapse into the last one.
     */
    MutableLiveData<ConnectionStateListener.State> mLiveConnState = new MutableLiveData<>(ConnectionStateListener.State.DISCONNECTED);
    boolean mIsNeedRegistered = false;
    ConnectionStateListener.State mConnState;

    /**
     * Reports REGISTERED to the pending register callback at most once, because the callback is
     * cleared afterwards. A second success or a later failure finds it null and only resets the
     * flag. The callback receives mDevice, not the deviceId argument.
     */
    public void notifyRegisterSuccess(int deviceId) {
        if (mRegisterCallback != null) {
            mRegisterCallback.onStateChanged(mDevice, RegisterState.State.REGISTERED);
        }
        mIsRegistering = false;
        mRegisterCallback = null;
    }

    /**
     * Reports FAILED and then the specific error, clears the pending callback and the flag, and
     * ends with disconnect(). The fields are cleared before disconnect runs, so anything it
     * triggers sees no pending registration.
     */
    public void notifyRegisterFailed(RegisterCallback.RegisterError error) {
        Log.d(TAG, "notifyRegisterFailed callback null ? \uff1a" + (mRegisterCallback == null));
        if (mRegisterCallback != null) {
            mRegisterCallback.onStateChanged(mDevice, RegisterState.State.FAILED);
            mRegisterCallback.onError(error);
        }
        mIsRegistering = false;
        mRegisterCallback = null;
        disconnect();
    }

    ZYNetworkDevice mDevice;
    public ZYNetworkDevice getDevice() {
        return mDevice;
    }

    /**
     * Routes process-wide notifications to the ZYLightClientManager singleton rather than to one
     * client. Missing keys fall back to device -1, to offline (a short of 0 is offline, any other
     * value online) and to voltage 101. Other codes are ignored.
     */
    private static void onStaticMessageReceived(Message message) {
        switch (message.what) {
            case kCmdOnlineStat: {
                Bundle bundle = message.getData();
                Log.d(TAG, "onStaticMessageReceived:  " + bundle.getInt("deviceId", -1) + " online " + (bundle.getShort("is_online", (short)0) != 0));
                ZYLightClientManager.GetInstance().onOnlineStatUpdate(bundle.getInt("deviceId", -1), bundle.getShort("is_online", (short)0) != 0);
            } break;
            case kCmdVoltage: {
                Bundle bundle = message.getData();
                ZYLightClientManager.GetInstance().onDeviceVoltageUpdate(bundle.getInt("deviceId", -1), bundle.getShort("voltage", (short)101));
            } break;
            default:
                break;
        }
    }
    /**
     * Per-client counterpart of onStaticMessageReceived. Each case decodes the Bundle for its code
     * and hands the result to the matching stored callback or listener, and does nothing when that
     * slot is null. Codes without a case fall to default and are dropped.
     */
    private void onMessageReceived(Message message) {
        Log.d(TAG, "onMessageReceived: " + message.what);
        switch (message.what) {
            case kCmdOnlineStat: {
                Bundle bundle = message.getData();
                Log.d(TAG, "onMessageReceived: " + this + " " + bundle.getInt("deviceId", -1) + " online " + (bundle.getShort("is_online", (short)0) != 0));
                if (mDeviceInfoListener != null) {
                    mDeviceInfoListener.onOnlineStateChanged(bundle.getInt("deviceId", -1), bundle.getShort("is_online", (short)0) != 0);
                }
            } break;
            case kCmdVoltage: {
                Bundle bundle = message.getData();
                if (mDeviceInfoListener != null) {
                    mDeviceInfoListener.onVoltageChanged(bundle.getInt("deviceId", -1), bundle.getShort("voltage", (short)101));
                }
            } break;
            case kCmdMtu: {
                Bundle bundle = message.getData();
                DeviceInfo.SingleIntInfo info = new DeviceInfo.SingleIntInfo();
                // Error and MTU arrive as shorts and are widened into int fields. getShort returns
                // 0 for an absent key, so a bare message reads as error 0 with MTU 0.
                info.error = bundle.getShort("error");
                info.value = bundle.getShort("mtu");
                if (mMtuCallback != null) {
                    mMtuCallback.onCompeleted(info);
                }
            } break;
            case kCmdDeviceInfo: {
                Bundle bundle = message.getData();
                DeviceInfo info = new DeviceInfo();
                // Goes to the callback stored by the last getInfo call. Absent keys reach the
                // setters as null, because getString without a default returns null.
                info.setGeneration(bundle.getString("generation"));
                info.setModel(bundle.getString("model"));
                info.setSerialNo(bundle.getString("serialNo"));
                info.setSpecification(bundle.getString("specification"));
                if (mDeviceInfoCallback != null) {
                    mDeviceInfoCallback.onCompeleted(info);
                }
            } break;
            case kCmdIdLight: {
                Bundle bundle = message.getData();
                DeviceInfo.SingleFloatInfo info = new DeviceInfo.SingleFloatInfo();
                // In this push the device arrives under objId, as a short, rather than under
                // deviceId.
                info.deviceId = bundle.getShort("objId");
                info.value = bundle.getFloat("light");
                Log.d(TAG, "onMessageReceived: " + info.value);
                if (mLightCallBack != null) {
                    mLightCallBack.onCompeleted(info);
                }
            } break;
            case kCmdIdColorTemp: {
                Bundle bundle = message.getData();
                DeviceInfo.SingleIntInfo info = new DeviceInfo.SingleIntInfo();
                info.deviceId = bundle.getShort("objId");
                info.value = bundle.getShort("colorTemp");
                if (mColorTempCallback != null) {
                    mColorTempCallback.onCompeleted(info);
                }
            } break;
            default:
                break;
        }
    }

    /**
     * Sends the identify command for m. The native reply's Message is discarded, and only the
     * error code reaches the listener, when one is given.
     */
    public void identify(int m, GenerationListener listener) {
        identifyNative(m, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
            }
        });
    }
    private native void identifyNative(int id, JniBridgeCmdCallback cb);

    public void register(int id, RegisterCallback callback) {

    }

    public boolean isProvisionComplete() {
        return false;
    }

    public void refreshCache() {

    }

    private LinkListener mLinkListener;

    /**
     * Reports the data as sent immediately and on the calling thread, passing mDevice and the same
     * array, then returns false. The dest argument is not examined here.
     */
    public boolean onLinkDataSend(String dest, byte[] data, ZYDataSentListener listener) {
        if (listener != null) {
            listener.onDataSent(mDevice, data);
        }
        return false;
    }

    /**
     * When needNotifySend is true, the wrapping listener hands cbId and cb_keeper back to native
     * through notifyDataSent. The public overload calls its listener before returning, so
     * onDataSentNative runs inside this call, before the boolean comes back.
     */
    private boolean onLinkDataSend(byte[] data, boolean needNotifySend, int cbId, long cb_keeper) {
        if (needNotifySend) {
            // Both branches pass a single space as the destination.
            return onLinkDataSend(" ", data, new ZYDataSentListener() {
                @Override
                public void onDataSent(@Nullable ZYNetworkDevice zyNetworkDevice, @NonNull byte[] data) {
                    notifyDataSent(ZYLightClient.this, cbId, cb_keeper);
                }
            });
        }
        else {
            return onLinkDataSend(" ", data, null);
        }
    }

    private native void onDataSentNative(int cbId, long cb_keeper);
    /**
     * Static helper that lets the anonymous listener call the instance native method through an
     * explicit client. me must be non-null.
     */
    private static void notifyDataSent(ZYLightClient me, int cb_id, long cb_keeper) {
        me.onDataSentNative(cb_id, cb_keeper);
    }

    public void onCmdSend(int cmd) {

    }
    private void onCmdReceived(int cmd) {}
    public native void onLinkDataReady(byte[] data);

    /**
     * device must be non-null, because its connection state and identifier are read immediately.
     * The native peer receives only a WeakReference, so the peer's reference alone does not keep
     * this client reachable.
     */
    public ZYLightClient(@NonNull ZYNetworkDevice device) {
        mDevice = device;
        Log.d(TAG, "ZYLightClient: " + device.getConnStat());
        // mConnState starts from the device, while the LiveData below is reset to DISCONNECTED.
        // The two agree only after updateState runs.
        mConnState = device.getConnStat();
        createCppObject(new WeakReference<ZYLightClient>(this), device.getIdentifier());
        mLiveConnState.postValue(ConnectionStateListener.State.DISCONNECTED);
        // For the two BLE mesh types, installs a placeholder LinkListener whose connect does
        // nothing and whose send returns true. setDataListener can replace it later.
        if (mDevice.getType() == ZYNetworkDevice.NetworkType.BLE_MESH_PROXY ||
                mDevice.getType() == ZYNetworkDevice.NetworkType.BLE_MESH_UPROVISIONED) {
            mLinkListener = new LinkListener() {
                @Override
                public void connect() {

                }

                @Override
                public boolean onLinkDataSend(String dest, byte[] data, ZYDataSentListener listener) {
                    return true;
                }
            };
        }
    }
    /**
     * Delegates to ZYNetworkDevice.update on the held instance, so getDevice keeps returning the
     * same object.
     */
    public void updateDevice(ZYNetworkDevice device) {
        this.mDevice.update(device);
    }

    private native void createCppObject(Object wr, String identifier);

    public native void setConnStatNative(int stat);

    /**
     * Common setter pattern used throughout this class. The listener receives every error code,
     * the native Message is ignored, and error 2 also triggers onDeviceResponseLost for the same
     * id.
     */
    public void setLight(int id, float light, GenerationListener listener) {
        setLightNative(id, light, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
                // Depends only on mDeviceInfoListener, so the lost-response report fires even when
                // the caller passed no listener.
                if (error == 2 && mDeviceInfoListener != null) {
                    mDeviceInfoListener.onDeviceResponseLost(id);
                }
            }
        });
    }
    private native void setLightNative(int id, float light, JniBridgeCmdCallback cb);

    /**
     * Passes an empty listener. That behaves like passing null, since the wrapper null-checks the
     * listener before calling it.
     */
    public void setLight(int id, float light) {
        setLight(id, light, new GenerationListener() {
            @Override
            public void onCmdCallback(int error) {

            }
        });
    }

    /**
     * The callback always receives a fresh SingleFloatInfo. When the reply Bundle lacks the keys,
     * value falls back to 0 and deviceId to -1, so a failed request still yields an object holding
     * these defaults next to its error.
     */
    public void getLight(int id, ValueCallback<DeviceInfo.SingleFloatInfo> callback) {
        getLightNative(id, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                DeviceInfo.SingleFloatInfo info = new DeviceInfo.SingleFloatInfo();
                info.error = error;
                info.value = message.getData().getFloat("value", 0);
                info.deviceId = message.getData().getInt("deviceId", -1);
                if (callback != null) {
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void getLightNative(int id, JniBridgeCmdCallback cb);

    public void setColorTemp(int id, int colorTemp, GenerationListener listener) {
        setColorTempNative(id, colorTemp, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
                if (error == 2 && mDeviceInfoListener != null) {
                    mDeviceInfoListener.onDeviceResponseLost(id);
                }
            }
        });
    }
    private native void setColorTempNative(int id, int colorTemp, JniBridgeCmdCallback cb);

    /**
     * Shorthand with no listener. Error 2 still reaches the device info listener.
     */
    public void setColorTemp(int id, int colorTemp) {
        setColorTemp(id, colorTemp, null);
    }

    /**
     * Same decoding as getLight but with an int value. For example, a reply with error 2 and no
     * keys gives value 0, deviceId -1 and error 2.
     */
    public void getColorTemp(int id, ValueCallback<DeviceInfo.SingleIntInfo> callback) {
        getColorTempNative(id, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                DeviceInfo.SingleIntInfo info = new DeviceInfo.SingleIntInfo();
                info.error = error;
                info.value = message.getData().getInt("value", 0);
                info.deviceId = message.getData().getInt("deviceId", -1);
                if (callback != null) {
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void getColorTempNative(int id, JniBridgeCmdCallback cb);

    /**
     * Linear scan that returns the first element whose current value carries the requested
     * deviceId. It returns null when nothing matches or the list is empty.
     */
    private LiveData<? extends DeviceInfo.BaseInfo> getInfoFromDeviceId(List<? extends MutableLiveData<? extends DeviceInfo.BaseInfo>> lst, int deviceId) {
        for (MutableLiveData<? extends DeviceInfo.BaseInfo> liveData : lst) {
            if (liveData.getValue().deviceId == deviceId) {
                return liveData;
            }
        }
        return null;
    }

    /**
     * The unchecked cast matches the element type of mLights. A null result means nothing is
     * cached for deviceId.
     */
    public LiveData<DeviceInfo.SingleFloatInfo> getLight(int deviceId) {
        return (LiveData<DeviceInfo.SingleFloatInfo>) getInfoFromDeviceId(mLights, deviceId);
    }

    public LiveData<DeviceInfo.SingleIntInfo> getColorTemp(int deviceId) {
        return (LiveData<DeviceInfo.SingleIntInfo>) getInfoFromDeviceId(mColorTemps, deviceId);
    }

    /**
     * Mode-aware variant that sends mode.getValue() as an int next to the brightness. mode must be
     * non-null. Reply handling is the same as in the plain setLight.
     */
    public void setLight(int id, float light, DeviceInfo.DeviceModeValue mode, GenerationListener listener) {
        setLightNative(id, light, mode.getValue(), new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
                if (error == 2 && mDeviceInfoListener != null) {
                    mDeviceInfoListener.onDeviceResponseLost(id);
                }
            }
        });
    }
    public void setLight(int id, float light, DeviceInfo.DeviceModeValue mode) {
        setLight(id, light, mode,null);
    }
    private native void setLightNative(int id, float light, int mode, JniBridgeCmdCallback cb);

    /**
     * Builds the result only when a callback exists. A missing mode key decodes as
     * DeviceModeValue.fromValue(0).
     */
    public void getDeviceMode(int id, ValueCallback<DeviceInfo.DeviceModeInfo> callback) {
        getDeviceModeNative(id, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (callback != null) {
                    DeviceInfo.DeviceModeInfo info = new DeviceInfo.DeviceModeInfo();
                    info.error = error;
                    info.value = DeviceInfo.DeviceModeValue.fromValue(message.getData().getInt("mode", 0));
                    info.deviceId = message.getData().getInt("deviceId", -1);
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void getDeviceModeNative(int id, JniBridgeCmdCallback cb);

    /**
     * Replaces any listener the constructor installed for mesh devices.
     */
    public void setDataListener(LinkListener listener) {
        this.mLinkListener = listener;
    }

    /**
     * Only logs and stores connStateListener in mRealConnListener; no connection is started here.
     */
    public void realConnect(ConnectionStateListener connStateListener) {
        Log.d(TAG, "connect: super realConnect");
        mRealConnListener = connStateListener;
    }

    /**
     * Logs the request through Log and through ZYLightClientManager.onLogMessage, tagged with the
     * device identifier. It opens no link itself.
     */
    public void connect() {
        Log.d(TAG, "connect: super connect");
        ZYLightClientManager.onLogMessage("ZYBleClient", LogUtils.formatZyLogMessage("\u8fde\u63a5\u8bbe\u5907," + mDevice.getIdentifier(), 0));
    }

    /**
     * Logging only, like connect. notifyRegisterFailed calls it as its last step.
     */
    public void disconnect() {
        Log.d(TAG, "..super disconnect: ....");
        ZYLightClientManager.onLogMessage("ZYBleClient", LogUtils.formatZyLogMessage("\u65ad\u5f00\u8bbe\u5907\u8fde\u63a5," + mDevice.getIdentifier(), 0));
    }

    public void disconnect(ZYNetRequestCallback cb) {

    }

    ConnectionStateListener mRealConnListener;
    /**
     * Returns the value set synchronously by updateState, which can run ahead of what LiveData
     * observers have received.
     */
    public ConnectionStateListener.State getConnState() {
        return mConnState;
    }

    /**
     * Sets the field first, then posts to the LiveData, logs, and notifies mConnListener before
     * mPrivateConnListener. Both listeners run on the calling thread, unlike LiveData observers,
     * which run later on the main thread.
     */
    public void updateState(ConnectionStateListener.State state) {
        this.mConnState = state;
        mLiveConnState.postValue(state);
        Log.d(TAG, mDevice.getName() + mDevice.getAddress() + " updateState: " + state + " mConnListener is null: " + (mConnListener == null));

        ZYLightClientManager.onLogMessage("ZYBleClient", LogUtils.formatZyLogMessage("\u8bbe\u5907," + mDevice.getIdentifier() + ",\u72b6\u6001," + state, 0));

        if (mConnListener != null) {
            Log.d(TAG, "updateState: mConnListener: " + mConnListener + " hash code " + mConnListener.hashCode());
            mConnListener.onStateChanged(mDevice, state);
        }
        if (mPrivateConnListener != null) {
            mPrivateConnListener.onStateChanged(mDevice, state);
        }
    }
    public void setConnectionStateListener(ConnectionStateListener connected) {
        mConnListener = connected;
    }

    /**
     * Two clients are equal when their devices are equal. For any other type it falls back to
     * Object.equals, which compares identity.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ZYLightClient) {
            ZYLightClient client = (ZYLightClient) o;
            return mDevice.equals(client.mDevice);
        }
        return super.equals(o);
    }

    /**
     * Same device comparison as equals, but against a bare ZYNetworkDevice.
     */
    public boolean matches(ZYNetworkDevice device) {
        return mDevice.equals(device);
    }

    /**
     * MTU defaults to 0 and deviceId to -1 when the reply lacks them. This path does not touch
     * mMtuCallback.
     */
    public void getMtu(ValueCallback<DeviceInfo.SingleIntInfo> callback) {
        getMtuNative(new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                DeviceInfo.SingleIntInfo info = new DeviceInfo.SingleIntInfo();
                info.error = error;
                info.value = message.getData().getInt("mtu", 0);
                info.deviceId = message.getData().getInt("deviceId", -1);
                if (callback != null) {
                    callback.onCompeleted(info);
                }
            }
        });
    }

    private native void getMtuNative(JniBridgeCmdCallback cb);

    public int getMtu() {
        return 0;
    }

    public native String getFirmwareVersion();
    /**
     * Also stores callback in mFirmVersionCallback, so onFirmVersionReceived can deliver to it as
     * well. The bridge reply puts "unkown" into value when the version key is missing.
     */
    public void getFirmwareVersion(ValueCallback<DeviceInfo.SingleStringInfo> callback) {
        mFirmVersionCallback = callback;
        getFirmwareVersionNative(new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                DeviceInfo.SingleStringInfo info = new DeviceInfo.SingleStringInfo();
                info.error = error;
                info.deviceId = message.getData().getInt("deviceId", -1);
                info.value = message.getData().getString("version", "unkown");
                if (callback != null) {
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void getFirmwareVersionNative(JniBridgeCmdCallback cb);

    /**
     * Per-device variant with the same decoding, and it too replaces mFirmVersionCallback.
     */
    public void getFirmwareVersion(int deviceId, ValueCallback<DeviceInfo.SingleStringInfo> callback) {
        mFirmVersionCallback = callback;
        getFirmwareVersionByIdNative(deviceId, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                DeviceInfo.SingleStringInfo info = new DeviceInfo.SingleStringInfo();
                info.error = error;
                info.deviceId = message.getData().getInt("deviceId", -1);
                info.value = message.getData().getString("version", "unkown");
                if (callback != null) {
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void getFirmwareVersionByIdNative(int deviceId, JniBridgeCmdCallback cb);

    /**
     * Reports the version with error 0 to the most recently stored firmware callback, and does
     * nothing if none is stored.
     */
    private void onFirmVersionReceived(long deviceId, String version) {
        Log.d(TAG, "onFirmVersionReceived: " + version);
        DeviceInfo.SingleStringInfo info = new DeviceInfo.SingleStringInfo();
        info.value = version;
        // The int cast keeps only the low 32 bits. For example, 4294967297 becomes 1.
        info.deviceId = (int)deviceId;
        info.error = 0;
        if (mFirmVersionCallback != null) {
            mFirmVersionCallback.onCompeleted(info);
        }
    }
    public native void updateFirm(String path, String version, ZYLightFirmwareUpdaterListener listener);
    /**
     * Only logs the result code.
     */
    public void onFirmUpadateCompeleted(int result) {
        Log.d(TAG, "OnFirmUpadateCompeleted " + result);
    }

    /**
     * Also stores callback for kCmdDeviceInfo pushes. In this bridge reply, absent string keys
     * become empty strings, unlike the push path, where they become null.
     */
    public void getInfo(ValueCallback<DeviceInfo> callback) {
        mDeviceInfoCallback = callback;
        getInfoNative(new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                DeviceInfo info = new DeviceInfo();
                info.error = error;
                info.generation = message.getData().getString("generation", "");
                info.model = message.getData().getString("model", "");
                info.serialNo = message.getData().getString("serialNo", "");
                info.specification = message.getData().getString("specification", "");
                if (callback != null) {
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void getInfoNative(JniBridgeCmdCallback cb);

    /**
     * value and deviceId are both read from the deviceId key, and each is -1 when the key is
     * absent.
     */
    public void getDeviceId(ValueCallback<DeviceInfo.SingleIntInfo> callback) {
        getDeviceIDNative(new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                DeviceInfo.SingleIntInfo info = new DeviceInfo.SingleIntInfo();
                info.error = error;
                info.value = message.getData().getInt("deviceId", -1);
                info.deviceId = message.getData().getInt("deviceId", -1);
                Log.d(TAG, "getDeviceId: " + info.value);
                if (callback != null) {
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void getDeviceIDNative(JniBridgeCmdCallback cb);
    public void setDeviceID(int dst, GenerationListener listener) {
        setDeviceIDNative(dst, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {

            }
        });
    }

    /**
     * Forwards deviceId and sec to native unchanged. The reply decodes like the other int queries,
     * with value 0 and deviceId -1 as defaults.
     */
    public void sleep(int deviceId, int sec, ValueCallback<DeviceInfo.SingleIntInfo> callback) {
        sleepNative(deviceId, sec, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                Log.d(TAG, "onCmdCallback: sleep " + error);
                DeviceInfo.SingleIntInfo info = new DeviceInfo.SingleIntInfo();
                info.error = error;
                info.value = message.getData().getInt("value", 0);
                info.deviceId = message.getData().getInt("deviceId", -1);
                if (callback != null) {
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void sleepNative(int deviceId, int second, JniBridgeCmdCallback cb);

    /**
     * Builds the result only when a callback exists, decoding as sleep does.
     */
    public void getSleepStat(int deviceId, ValueCallback<DeviceInfo.SingleIntInfo> callback) {
        getSleepStatNative(deviceId, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (callback != null) {
                    DeviceInfo.SingleIntInfo info = new DeviceInfo.SingleIntInfo();
                    info.deviceId = message.getData().getInt("deviceId", -1);
                    info.error = error;
                    info.value = message.getData().getInt("value", 0);
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void getSleepStatNative(int deviceId, JniBridgeCmdCallback cb);

    /**
     * Same shape as getSleepStat: the info is created only for a non-null callback, with value 0
     * by default.
     */
    public void getMaxModeStat(int deviceId, ValueCallback<DeviceInfo.SingleIntInfo> callback) {
        getMaxModeStatNative(deviceId, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (callback != null) {
                    DeviceInfo.SingleIntInfo info = new DeviceInfo.SingleIntInfo();
                    info.deviceId = message.getData().getInt("deviceId", -1);
                    info.error = error;
                    info.value = message.getData().getInt("value", 0);
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void getMaxModeStatNative(int deviceId, JniBridgeCmdCallback cb);

    /**
     * Unlike the GenerationListener setters, this reports a decoded SingleIntInfo and never calls
     * onDeviceResponseLost.
     */
    public void setMaxMode(int deviceId, int maxMS, ValueCallback<DeviceInfo.SingleIntInfo> callback) {
        setMaxModeNative(deviceId, maxMS, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                DeviceInfo.SingleIntInfo info = new DeviceInfo.SingleIntInfo();
                info.error = error;
                info.value = message.getData().getInt("value", 0);
                info.deviceId = message.getData().getInt("deviceId", -1);
                if (callback != null) {
                    callback.onCompeleted(info);
                }

            }
        });
    }
    private native void setMaxModeNative(int deviceId, int maxMS, JniBridgeCmdCallback cb);

    private native void setDeviceIDNative(int dst, JniBridgeCmdCallback cb);

    /**
     * RGB with brightness: light and the three channels go to native unchanged, with the standard
     * error handling.
     */
    public void setRGB(int id, float light, int r, int g, int b, GenerationListener listener) {
        setRGBNative(id, light, r, g, b, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
                if (error == 2 && mDeviceInfoListener != null) {
                    mDeviceInfoListener.onDeviceResponseLost(id);
                }
            }
        });
    }
    private native void setRGBNative(int id, float light, int r, int g, int b, JniBridgeCmdCallback cb);

    /**
     * RGB without brightness, using the separate four-int native overload.
     */
    public void setRGB(int id, int r, int g, int b, GenerationListener listener) {
        setRGBNative(id, r, g, b, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
                if (error == 2 && mDeviceInfoListener != null) {
                    mDeviceInfoListener.onDeviceResponseLost(id);
                }
            }
        });
    }
    private native void setRGBNative(int id, int r, int g, int b, JniBridgeCmdCallback cb);

    public void setRGB(int id, int r, int g, int b) {
        setRGB(id, r, g, b, null);
    }

    /**
     * Each channel defaults to 0 when absent. The info is built only for a non-null callback.
     */
    public void getRGB(int id, ValueCallback<DeviceInfo.RGBInfo> callback) {
        getRGBNative(id, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (callback != null) {
                    DeviceInfo.RGBInfo info = new DeviceInfo.RGBInfo();
                    info.error = error;
                    info.deviceId = message.getData().getInt("deviceId", -1);
                    info.r = message.getData().getInt("r", 0);
                    info.g = message.getData().getInt("g", 0);
                    info.b = message.getData().getInt("b", 0);
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void getRGBNative(int id, JniBridgeCmdCallback cb);

    /**
     * Hue query. value defaults to 0 and deviceId to -1.
     */
    public void getHue(int id, ValueCallback<DeviceInfo.SingleFloatInfo> callback) {
        getHueNative(id, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (callback != null) {
                    DeviceInfo.SingleFloatInfo info = new DeviceInfo.SingleFloatInfo();
                    info.error = error;
                    info.deviceId = message.getData().getInt("deviceId", -1);
                    info.value = message.getData().getFloat("value", 0);
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void getHueNative(int id, JniBridgeCmdCallback cb);

    /**
     * Hue setter following the common pattern, so error 2 also reports a lost response for id.
     */
    public void setHue(int id, float hue, GenerationListener listener) {
        setHueNative(id, hue, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
                if (error == 2 && mDeviceInfoListener != null) {
                    mDeviceInfoListener.onDeviceResponseLost(id);
                }
            }
        });
    }
    private native void setHueNative(int id, float hue, JniBridgeCmdCallback cb);

    public void setHue(int id, float hue) {
        setHue(id, hue, null);
    }
    /**
     * Cached hue lookup in mHues, returning null when nothing is cached for deviceId.
     */
    public LiveData<DeviceInfo.SingleFloatInfo> getHue(int deviceId) {
        return (LiveData<DeviceInfo.SingleFloatInfo>) getInfoFromDeviceId(mHues, deviceId);
    }
    /**
     * Saturation query, decoded like getHue.
     */
    public void getSat(int id, ValueCallback<DeviceInfo.SingleFloatInfo> callback) {
        getSatNative(id, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (callback != null) {
                    DeviceInfo.SingleFloatInfo info = new DeviceInfo.SingleFloatInfo();
                    info.error = error;
                    info.deviceId = message.getData().getInt("deviceId", -1);
                    info.value = message.getData().getFloat("value", 0);
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void getSatNative(int id, JniBridgeCmdCallback cb);

    /**
     * Saturation setter following the common pattern.
     */
    public void setSat(int id, float sat, GenerationListener listener) {
        setSatNative(id, sat, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
                if (error == 2 && mDeviceInfoListener != null) {
                    mDeviceInfoListener.onDeviceResponseLost(id);
                }
            }
        });
    }
    private native void setSatNative(int id, float sat, JniBridgeCmdCallback cb);

    public void setSat(int id, float sat) {
        setSat(id, sat, null);
    }

    /**
     * Cached saturation lookup in mSats, returning null when nothing is cached.
     */
    public LiveData<DeviceInfo.SingleFloatInfo> getSat(int deviceId) {
        return (LiveData<DeviceInfo.SingleFloatInfo>) getInfoFromDeviceId(mSats, deviceId);
    }

    /**
     * Forwards brightness and TK unchanged, with the standard error handling.
     */
    public void setCCT(int id, float light, int TK, GenerationListener listener) {
        setCCTNative(id, light, TK, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
                if (error == 2 && mDeviceInfoListener != null) {
                    mDeviceInfoListener.onDeviceResponseLost(id);
                }
            }
        });
    }
    private native void setCCTNative(int id, float light, int TK, JniBridgeCmdCallback cb);

    /**
     * Adds the CMY code value.getValue(). value must be non-null, because it is dereferenced
     * before the native call.
     */
    public void setCCT(int id, float light, int TK,DeviceInfo.CMYValue value, GenerationListener listener) {
        setCCTNative(id, light, TK, value.getValue(), new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
                if (error == 2 && mDeviceInfoListener != null) {
                    mDeviceInfoListener.onDeviceResponseLost(id);
                }
            }
        });
    }
    private native void setCCTNative(int id, float light, int TK, int cmy, JniBridgeCmdCallback cb);

    /**
     * Sends hue, sat and light through the four-value native overload.
     */
    public void setHSI(int id, float hue, float sat, float light, GenerationListener listener) {
        setHSINative(id, hue, sat, light, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
                if (error == 2 && mDeviceInfoListener != null) {
                    mDeviceInfoListener.onDeviceResponseLost(id);
                }
            }
        });
    }
    private native void setHSINative(int id, float hue, float sat, float light, JniBridgeCmdCallback cb);

    /**
     * The reply supplies hue, sat and colorTemp, each 0 when absent. No brightness is read into
     * HSIInfo.
     */
    public void getHSI(int id, ValueCallback<DeviceInfo.HSIInfo> callback) {
        getHSINative(id, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (callback != null) {
                    DeviceInfo.HSIInfo info = new DeviceInfo.HSIInfo();
                    info.error = error;
                    info.deviceId = message.getData().getInt("deviceId", -1);
                    info.hue = message.getData().getFloat("hue", 0);
                    info.sat = message.getData().getFloat("sat", 0);
                    info.colorTemp = message.getData().getInt("colorTemp", 0);
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void getHSINative(int id, JniBridgeCmdCallback cb);

    /**
     * HSI variant that also sends TK, through the five-value native overload.
     */
    public void setHSI(int id, float hue, float sat, float light, int TK, GenerationListener listener) {
        setHSINative(id, hue, sat, light, TK, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
                if (error == 2 && mDeviceInfoListener != null) {
                    mDeviceInfoListener.onDeviceResponseLost(id);
                }
            }
        });
    }
    private native void setHSINative(int id, float hue, float sat, float light, int TK, JniBridgeCmdCallback cb);

    private native void setHSINative(int id, float hue, float sat, int TK, JniBridgeCmdCallback cb);

    public void setCMY(int id, DeviceInfo.CMYValue value) {
        setCMY(id, value, null);
    }
    /**
     * value must be non-null, and its int code is what native receives.
     */
    public void setCMY(int id, DeviceInfo.CMYValue value, GenerationListener listener) {
        setCMYNative(id, value.getValue(), new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
                if (error == 2 && mDeviceInfoListener != null) {
                    mDeviceInfoListener.onDeviceResponseLost(id);
                }
            }
        });
    }
    private native void setCMYNative(int id, int value, JniBridgeCmdCallback cb);

    /**
     * Cached CMY lookup in mCMYInfos, returning null when nothing is cached for deviceId.
     */
    public LiveData<DeviceInfo.CMYInfo> getCMYInfo(int deviceId) {
        new DeviceInfo.CMYInfo();
        return (LiveData<DeviceInfo.CMYInfo>) getInfoFromDeviceId(mCMYInfos, deviceId);
    }

    public void getCMYInfo(int id, ValueCallback<DeviceInfo.CMYInfo> callback) {
        getCMYInfoNative(id, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (callback != null) {
                    DeviceInfo.CMYInfo info = new DeviceInfo.CMYInfo();
                    info.error = error;
                    info.deviceId = message.getData().getInt("deviceId", -1);
                    info.value = DeviceInfo.CMYValue.fromValue(message.getData().getInt("value", 0));
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void getCMYInfoNative(int id, JniBridgeCmdCallback cb);

    /**
     * info and its gamut must be non-null. The gamut's ordinal and the x and y coordinates are
     * sent as given.
     */
    public void setChmcoor(int id, DeviceInfo.ChmcoorInfo info, GenerationListener listener) {
        setChmcoorNative(id, info.gamut.ordinal(), info.x, info.y, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
                if (error == 2 && mDeviceInfoListener != null) {
                    mDeviceInfoListener.onDeviceResponseLost(id);
                }
            }
        });
    }
    private native void setChmcoorNative(int id, int gumat, float x, float y, JniBridgeCmdCallback cb);

    public void setChmcoor(int id, DeviceInfo.ChmcoorInfo info) {
        setChmcoor(id, info, null);
    }

    /**
     * x and y use getFloat without a default, which returns 0.0 for absent keys. The gamut falls
     * back to fromValue(0).
     */
    public void getChmcoor(int id, ValueCallback<DeviceInfo.ChmcoorInfo> callback) {
        getChmcoorNative(id, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (callback != null) {
                    DeviceInfo.ChmcoorInfo info = new DeviceInfo.ChmcoorInfo();
                    info.error = error;
                    info.deviceId = message.getData().getInt("deviceId", -1);
                    info.x = message.getData().getFloat("x");
                    info.y = message.getData().getFloat("y");
                    info.gamut = DeviceInfo.GumatValue.fromValue(message.getData().getInt("gumat", 0));
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void getChmcoorNative(int id, JniBridgeCmdCallback cb);

    /**
     * Cached chromaticity lookup in mChmcoors, returning null when nothing is cached.
     */
    public LiveData<DeviceInfo.ChmcoorInfo> getChmcoor(int deviceId) {
        return (LiveData<DeviceInfo.ChmcoorInfo>) getInfoFromDeviceId(mChmcoors, deviceId);
    }

    public native void subscribeOnlineStat(boolean enable);
    public native void subscribeVoltage(boolean enable);

    /**
     * Voltage defaults to 0 in this reply, whereas the pushed voltage messages default to 101.
     */
    public void getVoltage(ValueCallback<DeviceInfo.SingleIntInfo> callback) {
        getVoltageNative(new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                DeviceInfo.SingleIntInfo info = new DeviceInfo.SingleIntInfo();
                info.error = error;
                info.deviceId = message.getData().getInt("deviceId", -1);
                info.value = message.getData().getInt("voltage", 0);
                if (callback != null) {
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void getVoltageNative(JniBridgeCmdCallback cb);

    /**
     * Per-device voltage query. It also keeps callback in mVoltageByIdCallback and decodes the
     * same two keys with the same defaults.
     */
    public void getVoltage(int deviceId, ValueCallback<DeviceInfo.SingleIntInfo> callback) {
        mVoltageByIdCallback = callback;
        getVoltageByIdNative(deviceId, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                DeviceInfo.SingleIntInfo info = new DeviceInfo.SingleIntInfo();
                info.error = error;
                Bundle bundle = message.getData();
                info.deviceId = bundle.getInt("deviceId", -1);
                info.value = bundle.getInt("voltage", 0);
                if (callback != null) {
                    callback.onCompeleted(info);
                }
            }
        });
    }
    private native void getVoltageByIdNative(int deviceId, JniBridgeCmdCallback cb);

    /**
     * Passes config to native unchanged; only the error reaches the listener.
     */
    public void setEffectsByConfig(String config, GenerationListener listener) {
        setEffectsByConfigNative(config, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
            }
        });
    }
    private native void setEffectsByConfigNative(String config, JniBridgeCmdCallback cb);

    private native void setEffectsByFileNative(String path, JniBridgeCmdCallback cb);

    /**
     * mode must be non-null, and its getValue() code is what is sent.
     */
    public void setEffectsControlMode(ZYEffectInfo.ControlMode mode, GenerationListener listener) {
        setEffectsControlModeNative(mode.getValue(), new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
            }
        });
    }
    private native void setEffectsControlModeNative(int mode, JniBridgeCmdCallback cb);

    public native void setConfig(String config);

    /**
     * Returns fixed JSON text with a cct std range of 2700 to 6500, an int range of 0 to 100 and a
     * two-entry enable array. Nothing is read from the device or the native peer.
     */
    public String getConfig() {
        return "{\n" +
                "    \"cct\":{\n" +
                "        \"std\":{\n" +
                "            \"lower\":2700,\n" +
                "            \"upper\":6500\n" +
                "        }\n" +
                "    },\n" +
                "    \"int\":{\n" +
                "        \"lower\":0,\n" +
                "        \"upper\":100\n" +
                "    },\n" +
                "    \"enable\":[true, false]" +
                "}";
    }
    /**
     * Returns the same fixed JSON text as getConfig().
     */
    public String getConfig(int deviceId) {
        return "{\n" +
                "    \"cct\":{\n" +
                "        \"std\":{\n" +
                "            \"lower\":2700,\n" +
                "            \"upper\":6500\n" +
                "        }\n" +
                "    },\n" +
                "    \"int\":{\n" +
                "        \"lower\":0,\n" +
                "        \"upper\":100\n" +
                "    },\n" +
                "    \"enable\":[true, false]" +
                "}";
    }

    public native void release();

    public native void sendFile(String path);

    /**
     * True only for BLE_MESH_PROXY devices. The result comes from the device type alone, not from
     * any registration callback.
     */
    public boolean isRegistered() {
        return mDevice.getType() == ZYNetworkDevice.NetworkType.BLE_MESH_PROXY;
    }
    public void setDeviceInfoListener(ZYLightDeviceInfoListener listener) {
        mDeviceInfoListener = listener;
    }

    /**
     * Forwards to the device info listener when one is set, and does nothing otherwise.
     */
    public void onDeviceVoltageUpdate(int deviceId, int voltage) {
        if (mDeviceInfoListener != null) {
            mDeviceInfoListener.onVoltageChanged(deviceId, voltage);
        }
    }

    /**
     * Forwards to the device info listener when one is set, and does nothing otherwise.
     */
    public void onOnlineStatUpdate(int deviceId, boolean online) {
        if (mDeviceInfoListener != null) {
            mDeviceInfoListener.onOnlineStateChanged(deviceId, online);
        }
    }

    public native int getOnlineState(int deviceId);

    /**
     * Public wrapper around the private native overload of the same name. The overload is chosen
     * by the JniBridgeCmdCallback argument type.
     */
    public void addToGroup(int deviceId, int groupId, GenerationListener listener) {
        addToGroup(deviceId, groupId, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
            }
        });
    }
    private native void addToGroup(int deviceId, int groupId, JniBridgeCmdCallback cb);

    /**
     * Group removal, wrapped the same way as addToGroup; only the error reaches the listener.
     */
    public void removeFromGroup(int deviceId, int groupId, GenerationListener listener) {
        removeFromGroup(deviceId, groupId, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null) {
                    listener.onCmdCallback(error);
                }
            }
        });
    }
    private native void removeFromGroup(int deviceId, int groupId, JniBridgeCmdCallback cb);
    /**
     * Removes the node from the ZYLightClientManager singleton before the native request. The
     * manager therefore forgets the node even if the request later reports an error.
     */
    public void removeDevice(int deviceId, GenerationListener listener) {
        ZYLightClientManager.GetInstance().removeNode(deviceId);
        removeDevice(deviceId, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null && listener != null) {
                    listener.onCmdCallback(error);
                }
            }
        });
    }
    /**
     * Sends the same native removal request but without the manager-side removeNode step.
     */
    public void removeDevice(int deviceId, ZYNetworkDevice device, GenerationListener listener) {
        removeDevice(deviceId, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                if (listener != null && listener != null) {
                    listener.onCmdCallback(error);
                }
            }
        });
    }
    private native void removeDevice(int deviceId, JniBridgeCmdCallback cb);

    /**
     * Second state listener, notified after mConnListener in updateState.
     */
    public void setPrivateConnListener(ConnectionStateListener listener) {
        mPrivateConnListener = listener;
    }

    public LiveData<ConnectionStateListener.State> getLiveConnState() {
        return mLiveConnState;
    }

    /**
     * Starts registration only when the register-info value equals 0x07. For example, with 0x03 it
     * logs and returns. After a start the value is 0x1111, so later calls also return at the
     * check.
     */
    public void tryDoRegisterNative(int id, RegisterCallback callback) {
        Log.d(TAG, "tryDoRegisterNative: " + mRegisterInfoGot);
        if (mRegisterInfoGot != 0x07) {
            Log.d(TAG, "not yet!");
            return;
        }
        // Set before the native call, so a repeated call made while the request is pending is
        // rejected by the check above.
        mRegisterInfoGot = 0x1111;
        registerNative(id, new JniBridgeCmdCallback() {
            @Override
            public void onCmdCallback(int error, Message message) {
                Log.d("client", "registerNative callback error " + error + " " + (callback != null));
                // Error 0 means success, 2 maps to RegisterTimeout and anything else to
                // RegisterException. Both notify methods report to mRegisterCallback; the callback
                // parameter appears only in the log line.
                if (error == 0) {
                    notifyRegisterSuccess(id);
                }
                else {
                    if (error == 2) {
                        notifyRegisterFailed(RegisterCallback.RegisterError.RegisterTimeout);
                    }
                    else {
                        notifyRegisterFailed(RegisterCallback.RegisterError.RegisterException);
                    }
                }
            }
        });
    }
    private native void registerNative(int id, JniBridgeCmdCallback cb);
}
