package com.valmezo.zylink.zylight;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.valmezo.zylink.network.ConnectionStateListener;
import com.valmezo.zylink.network.ZYNetworkDevice;
import com.valmezo.zylink.network.mesh.RegisterCallback;
import com.valmezo.zylink.network.mesh.RegisterState;
import com.valmezo.zylink.zylight.callbacks.GenerationListener;
import com.valmezo.zylink.zylight.callbacks.ValueCallback;
import com.valmezo.zylink.zylight.callbacks.ZYLightDeviceInfoListener;
import com.valmezo.zylink.zylight.callbacks.ZYLightFirmwareUpdaterListener;

import java.io.File;
import java.util.List;

/**
 * STAND-IN for the app's ZYLightClient (src/main/java/com/valmezo/zylink/zylight/
 * ZYLightClient.java, left out of the build), whose commands go to the vendor's native library
 * "zylink" (not in the tree), which builds the mesh messages and hands them to the Bluetooth link.
 * Here each command reaches the stand-in lights (StandInLight) of the mesh that the client's
 * manager has imported, through this client's connection, and answers come back on the main
 * thread as the native replies did. Error codes as the native ones: 0 done, 2 no light answered, -1 a group's
 * answers end.
 * Only the members the app calls.
 */
public class ZYLightClient {

    static final int OK = 0;
    static final int NO_RESPONSE = 2;
    static final int END = -1;
    private static final int FIRMWARE_FILE_ERROR = 4;
    private static final int OTA_CHUNK = 4096;
    private static final long ONLINE_REPORT_DELAY_MS = 500;
    /** How long a light takes, once the whole image has arrived, to check it and restart on it. */
    private static final long RESTART_DELAY_MS = 2000;

    ZYNetworkDevice mDevice;
    private ConnectionStateListener.State mConnState;
    private ConnectionStateListener mConnListener;
    private ConnectionStateListener mRealConnListener;
    private ZYLightDeviceInfoListener mDeviceInfoListener;
    private boolean mOnlineSubscribed;

    public ZYLightClient(@NonNull ZYNetworkDevice device) {
        mDevice = device;
        mConnState = device.getConnStat();
    }

    public ZYNetworkDevice getDevice() {
        return mDevice;
    }

    public void updateDevice(ZYNetworkDevice device) {
        mDevice.update(device);
    }

    public boolean matches(ZYNetworkDevice device) {
        return mDevice.equals(device);
    }

    /** The light this client is connected to. */
    StandInLight light() {
        return StandInLight.byIdentifier(mDevice.getIdentifier());
    }

    // region connection

    public ConnectionStateListener.State getConnState() {
        return mConnState;
    }

    public void updateState(ConnectionStateListener.State state) {
        mConnState = state;
        mDevice.setConnStat(state);
        if (mConnListener != null) {
            mConnListener.onStateChanged(mDevice, state);
        }
        if (mRealConnListener != null) {
            mRealConnListener.onStateChanged(mDevice, state);
        }
    }

    public void setConnectionStateListener(ConnectionStateListener listener) {
        mConnListener = listener;
    }

    public void connect() {
        ZYLightClientManager.GetInstance().use(this);
    }

    /** Connects to the light; the listener hears this connection's states. */
    public void realConnect(ConnectionStateListener connStateListener) {
        mRealConnListener = connStateListener;
        if (mConnState == ConnectionStateListener.State.READY) {
            updateState(ConnectionStateListener.State.READY);
            return;
        }
        updateState(ConnectionStateListener.State.CONNECTING);
        post(() -> {
            if (light() == null) {
                updateState(ConnectionStateListener.State.DISCONNECTED);
                return;
            }
            updateState(ConnectionStateListener.State.CONNECTED);
            updateState(ConnectionStateListener.State.READY);
            reportOnline();
        });
    }

    /**
     * A moment after the connection is ready the light, as the mesh's proxy, reports the lights of
     * its mesh online to a subscriber (the app reads a light's firmware version when it hears so).
     */
    private void reportOnline() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (mConnState != ConnectionStateListener.State.READY) {
                return;
            }
            for (StandInLight light : StandInLight.reachedBy(ZYLightClientManager.GetInstance().currentNetKey(), 0)) {
                onOnlineStatUpdate(light.unicast, true);
            }
        }, ONLINE_REPORT_DELAY_MS);
    }

    public void disconnect() {
        if (mConnState != ConnectionStateListener.State.DISCONNECTED) {
            updateState(ConnectionStateListener.State.DISCONNECTED);
        }
    }

    public boolean isRegistered() {
        return mDevice.getType() == ZYNetworkDevice.NetworkType.BLE_MESH_PROXY;
    }

    // endregion

    // region mesh

    /** Adds the connected light to the manager's mesh under the unicast address id. */
    public void register(int id, RegisterCallback callback) {
        post(() -> {
            StandInLight light = light();
            String netKey = ZYLightClientManager.GetInstance().currentNetKey();
            if (light == null || netKey == null) {
                callback.onStateChanged(mDevice, RegisterState.State.FAILED);
                callback.onError(light == null ? RegisterCallback.RegisterError.NodeNotFound
                        : RegisterCallback.RegisterError.ProvisioningException);
                return;
            }
            for (RegisterState.State state : RegisterState.State.values()) {
                if (state == RegisterState.State.REGISTERED) {
                    break;
                }
                callback.onStateChanged(mDevice, state);
                if (state == RegisterState.State.PROVISIONING) {
                    light.netKey = netKey;
                    light.unicast = id;
                    light.groups.clear();
                    mDevice.setType(ZYNetworkDevice.NetworkType.BLE_MESH_PROXY);
                }
            }
            DeviceInfo info = new DeviceInfo();
            info.setModel(light.model);
            info.setGeneration(light.generation);
            info.setSerialNo(light.serialNo);
            info.setSpecification(light.specification);
            callback.onDeviceInfoReceived(info);
            callback.onFirmVersionReceived(light.firmwareVersion);
            callback.onVoltageReceived(light.battery);
            ZYLightClientManager.GetInstance().addRegisteredDevice(id, mDevice);
            callback.onStateChanged(mDevice, RegisterState.State.REGISTERED);
        });
    }

    public void removeDevice(int deviceId, GenerationListener listener) {
        ZYLightClientManager.GetInstance().removeNode(deviceId);
        send(deviceId, listener, "removeDevice", light -> {
            light.netKey = null;
            light.unicast = -1;
            light.groups.clear();
        });
    }

    public void addToGroup(int deviceId, int groupId, GenerationListener listener) {
        send(deviceId, listener, "addToGroup " + groupId, light -> light.groups.add(groupId));
    }

    public void removeFromGroup(int deviceId, int groupId, GenerationListener listener) {
        send(deviceId, listener, "removeFromGroup " + groupId, light -> light.groups.remove(groupId));
    }

    // endregion

    // region commands

    public void identify(int id, GenerationListener listener) {
        send(id, listener, "identify", light -> light.identifyCount++);
    }

    public void setLight(int id, float light) {
        send(id, null, "setLight " + light, l -> l.intensity = light);
    }

    public void setColorTemp(int id, int colorTemp, GenerationListener listener) {
        send(id, listener, "setColorTemp " + colorTemp, light -> light.cct = colorTemp);
    }

    public void setCMY(int id, DeviceInfo.CMYValue value, GenerationListener listener) {
        send(id, listener, "setCMY " + value, light -> light.gm = value.getValue());
    }

    public void setHue(int id, float hue, GenerationListener listener) {
        send(id, listener, "setHue " + hue, light -> light.hue = hue);
    }

    public void setSat(int id, float sat, GenerationListener listener) {
        send(id, listener, "setSat " + sat, light -> light.sat = sat);
    }

    public void setRGB(int id, int r, int g, int b, GenerationListener listener) {
        send(id, listener, "setRGB " + r + "," + g + "," + b, light -> {
            light.red = r;
            light.green = g;
            light.blue = b;
        });
    }

    public void setChmcoor(int id, DeviceInfo.ChmcoorInfo info, GenerationListener listener) {
        send(id, listener, "setChmcoor " + info.x + "," + info.y, light -> {
            light.gamut = info.gamut.getValue();
            light.x = info.x;
            light.y = info.y;
        });
    }

    public void setMaxMode(int deviceId, int maxMS, ValueCallback<DeviceInfo.SingleIntInfo> callback) {
        send(deviceId, null, "setMaxMode " + maxMS, light -> light.maxMode = maxMS == 1);
        read(deviceId, callback, new DeviceInfo.SingleIntInfo(), (light, info) -> info.value = light.maxMode ? 1 : 0);
    }

    public void sleep(int deviceId, int sec, ValueCallback<DeviceInfo.SingleIntInfo> callback) {
        send(deviceId, null, "sleep " + sec, light -> light.sleeping = sec == 1);
        read(deviceId, callback, new DeviceInfo.SingleIntInfo(), (light, info) -> info.value = light.sleeping ? 1 : 0);
    }

    public void setEffectsByConfig(String config, GenerationListener listener) {
        sendToConnected(listener, light -> light.effectConfig = config);
    }

    public void setEffectsControlMode(ZYEffectInfo.ControlMode mode, GenerationListener listener) {
        sendToConnected(listener, light -> light.effectMode = mode);
    }

    public void subscribeOnlineStat(boolean enable) {
        mOnlineSubscribed = enable;
    }

    public void setDeviceInfoListener(ZYLightDeviceInfoListener listener) {
        mDeviceInfoListener = listener;
    }

    public void onOnlineStatUpdate(int deviceId, boolean online) {
        if (mOnlineSubscribed && mDeviceInfoListener != null) {
            mDeviceInfoListener.onOnlineStateChanged(deviceId, online);
        }
    }

    // endregion

    // region reads

    public void getLight(int id, ValueCallback<DeviceInfo.SingleFloatInfo> callback) {
        read(id, callback, new DeviceInfo.SingleFloatInfo(), (light, info) -> info.value = light.intensity);
    }

    public void getColorTemp(int id, ValueCallback<DeviceInfo.SingleIntInfo> callback) {
        read(id, callback, new DeviceInfo.SingleIntInfo(), (light, info) -> info.value = light.cct);
    }

    public void getCMYInfo(int id, ValueCallback<DeviceInfo.CMYInfo> callback) {
        read(id, callback, new DeviceInfo.CMYInfo(), (light, info) -> info.value = DeviceInfo.CMYValue.fromValue(light.gm));
    }

    public void getHue(int id, ValueCallback<DeviceInfo.SingleFloatInfo> callback) {
        read(id, callback, new DeviceInfo.SingleFloatInfo(), (light, info) -> info.value = light.hue);
    }

    public void getSat(int id, ValueCallback<DeviceInfo.SingleFloatInfo> callback) {
        read(id, callback, new DeviceInfo.SingleFloatInfo(), (light, info) -> info.value = light.sat);
    }

    public void getRGB(int id, ValueCallback<DeviceInfo.RGBInfo> callback) {
        read(id, callback, new DeviceInfo.RGBInfo(), (light, info) -> {
            info.r = light.red;
            info.g = light.green;
            info.b = light.blue;
        });
    }

    public void getChmcoor(int id, ValueCallback<DeviceInfo.ChmcoorInfo> callback) {
        read(id, callback, new DeviceInfo.ChmcoorInfo(), (light, info) -> {
            info.gamut = DeviceInfo.GumatValue.fromValue(light.gamut);
            info.x = light.x;
            info.y = light.y;
        });
    }

    public void getMaxModeStat(int deviceId, ValueCallback<DeviceInfo.SingleIntInfo> callback) {
        read(deviceId, callback, new DeviceInfo.SingleIntInfo(), (light, info) -> info.value = light.maxMode ? 1 : 0);
    }

    public void getSleepStat(int deviceId, ValueCallback<DeviceInfo.SingleIntInfo> callback) {
        read(deviceId, callback, new DeviceInfo.SingleIntInfo(), (light, info) -> info.value = light.sleeping ? 1 : 0);
    }

    public void getVoltage(int deviceId, ValueCallback<DeviceInfo.SingleIntInfo> callback) {
        read(deviceId, callback, new DeviceInfo.SingleIntInfo(), (light, info) -> info.value = light.battery);
    }

    public void getFirmwareVersion(int deviceId, ValueCallback<DeviceInfo.SingleStringInfo> callback) {
        read(deviceId, callback, new DeviceInfo.SingleStringInfo(), (light, info) -> info.value = light.firmwareVersion);
    }

    /** The connected light's hardware info. */
    public void getInfo(ValueCallback<DeviceInfo> callback) {
        post(() -> {
            StandInLight light = connectedLight();
            DeviceInfo info = new DeviceInfo();
            info.error = light == null ? NO_RESPONSE : OK;
            info.setModel(light == null ? "" : light.model);
            info.setGeneration(light == null ? "" : light.generation);
            info.setSerialNo(light == null ? "" : light.serialNo);
            info.setSpecification(light == null ? "" : light.specification);
            callback.onCompeleted(info);
        });
    }

    // endregion

    /**
     * Firmware update of the connected light: the image at path is sent in chunks; once all of it
     * has arrived the light reports the given version and, a moment later (RESTART_DELAY_MS), restarts
     * to run it: a connection through it drops and is made again once the light is back.
     */
    public void updateFirm(String path, String version, ZYLightFirmwareUpdaterListener listener) {
        post(() -> {
            StandInLight light = connectedLight();
            File image = new File(path);
            if (light == null) {
                listener.onError(NO_RESPONSE);
                return;
            }
            if (!image.isFile() || image.length() == 0) {
                listener.onError(FIRMWARE_FILE_ERROR);
                return;
            }
            long total = image.length();
            for (long sent = Math.min(OTA_CHUNK, total); ; sent = Math.min(sent + OTA_CHUNK, total)) {
                listener.onSendingProgress(sent, total);
                if (sent == total) {
                    break;
                }
            }
            light.firmwareVersion = version;
            light.lastCommand = "updateFirm " + version;
            listener.onSuccess();
            new Handler(Looper.getMainLooper()).postDelayed(() -> restart(light), RESTART_DELAY_MS);
        });
    }

    /**
     * The light restarts; the studio's connection through it, which the app has not ended, is made
     * again when the light is back in its mesh, and the lights of the mesh then report online.
     */
    private void restart(StandInLight light) {
        if (connectedLight() != light) {
            return;
        }
        updateState(ConnectionStateListener.State.CONNECTING);
        post(() -> {
            if (mConnState == ConnectionStateListener.State.CONNECTING) {
                updateState(ConnectionStateListener.State.CONNECTED);
                updateState(ConnectionStateListener.State.READY);
                reportOnline();
            }
        });
    }

    private StandInLight connectedLight() {
        return mConnState == ConnectionStateListener.State.READY ? light() : null;
    }

    private interface Command {
        void apply(StandInLight light);
    }

    private interface Answer<T extends DeviceInfo.BaseInfo> {
        void fill(StandInLight light, T info);
    }

    /** Sends a command through this client's connection to every light listening on the address. */
    private void send(int address, GenerationListener listener, String name, Command command) {
        List<StandInLight> reached = mConnState == ConnectionStateListener.State.READY
                ? StandInLight.reachedBy(ZYLightClientManager.GetInstance().currentNetKey(), address)
                : java.util.Collections.<StandInLight>emptyList();
        for (StandInLight light : reached) {
            command.apply(light);
            light.lastCommand = name;
        }
        int error = reached.isEmpty() ? NO_RESPONSE : OK;
        post(() -> {
            if (listener != null) {
                listener.onCmdCallback(error);
            }
            if (error == NO_RESPONSE && mDeviceInfoListener != null) {
                mDeviceInfoListener.onDeviceResponseLost(address);
            }
        });
    }

    private void sendToConnected(GenerationListener listener, Command command) {
        StandInLight light = connectedLight();
        if (light != null) {
            command.apply(light);
        }
        post(() -> listener.onCmdCallback(light == null ? NO_RESPONSE : OK));
    }

    /**
     * A light's address is answered by that light; a group's address (0: every light) by each light it reaches, with
     * that light's address and value, one after another, then by END (the answers' end, as the app takes them).
     */
    private <T extends DeviceInfo.BaseInfo> void read(int address, ValueCallback<T> callback, T info, Answer<T> answer) {
        List<StandInLight> reached = mConnState == ConnectionStateListener.State.READY
                ? StandInLight.reachedBy(ZYLightClientManager.GetInstance().currentNetKey(), address)
                : java.util.Collections.<StandInLight>emptyList();
        boolean group = !reached.isEmpty() && reached.get(0).unicast != address;
        info.deviceId = address;
        info.error = reached.isEmpty() ? NO_RESPONSE : OK;
        if (!reached.isEmpty()) {
            answer.fill(reached.get(0), info);
        }
        post(() -> {
            if (callback != null && group) {
                for (StandInLight light : reached) {
                    answer.fill(light, info);
                    info.deviceId = light.unicast;
                    callback.onCompeleted(info);
                }
                info.deviceId = address;
                info.error = END;
            }
            if (callback != null) {
                callback.onCompeleted(info);
            }
        });
    }

    /** Answers arrive on the main thread, as the native layer's did. */
    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
