package com.valmezo.zylink.zylight;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmezo.zylink.network.ConnectionStateListener;
import com.valmezo.zylink.network.ZYNetworkDevice;
import com.valmezo.zylink.network.ZYNetworkImportListener;
import com.valmezo.zylink.network.ZYScanListener;
import com.valmezo.zylink.network.mesh.ZYMeshNetworkGenerator;
import com.valmezo.zylink.zylight.callbacks.ZYNetRequestCallback;
import com.valmezo.zylink.zyutils.ZYLinkLoggerListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * STAND-IN for the app's ZYLightClientManager (src/main/java/com/valmezo/zylink/zylight/
 * ZYLightClientManager.java, left out of the build): that class loads the vendor's native library
 * "zylink" (not in the tree) and runs the scan and the mesh network through Nordic's mesh library
 * (not served by a registry) over Bluetooth. Here the scan finds the stand-in lights in range
 * (StandInLight), the imported network's keys decide which lights are this studio's, and clients
 * connect to the light itself. Only the members the app calls.
 */
public class ZYLightClientManager {
    private static final String TAG = "ZYLightClientManager";

    private static ZYLinkLoggerListener mLogger;

    private final Queue<ZYLightClient> mClients = new ConcurrentLinkedDeque<>();
    private Map<Integer, String> mRegisteredNodes = new ConcurrentHashMap<>();
    private final List<ZYNetworkDevice> mScanResults = new ArrayList<>();
    private Map<String, String> mNetwork = new HashMap<>();
    private ZYScanListener mScanListener;
    private ZYLightClient mClient;
    private Context mContext;
    private boolean mScanning;

    private ZYLightClientManager() {
    }

    public static ZYLightClientManager GetInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final ZYLightClientManager INSTANCE = new ZYLightClientManager();
    }

    public void init(Context context) {
        mContext = context;
    }

    public static String getSdkVersion() {
        return "0.1.42";
    }

    public static void onLogMessage(String tag, String message) {
        Log.d(tag, message);
        if (mLogger != null) {
            mLogger.onLoggerMessage(message);
        }
    }

    public static void setLogger(ZYLinkLoggerListener logger) {
        mLogger = logger;
    }

    /** The network key of the imported mesh; null before a network is imported. */
    String currentNetKey() {
        return mNetwork.get(ZYMeshNetworkGenerator.KEY_NET_KEY);
    }

    // region scan

    public void setZYScanCallback(ZYScanListener zyScanCallback) {
        mScanListener = zyScanCallback;
    }

    public void startScan() {
        mScanning = true;
        post(() -> {
            if (mScanListener == null || !mScanning) {
                return;
            }
            mScanListener.onStateChanged(ZYScanListener.State.SCAN_STARTED);
            mScanListener.onDevicesFound(scan());
        });
    }

    public void stopScan() {
        if (mScanning) {
            mScanning = false;
            if (mScanListener != null) {
                mScanListener.onStateChanged(ZYScanListener.State.SCAN_STOPED);
            }
        }
    }

    private synchronized List<ZYNetworkDevice> scan() {
        mScanResults.clear();
        for (StandInLight light : StandInLight.all()) {
            ZYNetworkDevice device = light.advertise(currentNetKey());
            if (device != null) {
                mScanResults.add(device);
                for (ZYLightClient client : mClients) {
                    if (client.matches(device)) {
                        client.updateDevice(device);
                    }
                }
            }
        }
        onLogMessage(TAG, "scan: " + mScanResults.size() + " lights");
        return new ArrayList<>(mScanResults);
    }

    public synchronized ZYNetworkDevice getDevice(String deviceID) {
        for (ZYNetworkDevice device : mScanResults) {
            if (device.getIdentifier().equals(deviceID)) {
                return device;
            }
        }
        return null;
    }

    // endregion

    // region clients

    public ZYLightClient getClient() {
        return mClient;
    }

    /** The client of this device: the one made before, else a new one that is kept. */
    public ZYLightClient getClient(ZYNetworkDevice device) {
        if (mClient != null && mClient.matches(device)) {
            mClient.updateDevice(device);
            return mClient;
        }
        for (ZYLightClient client : mClients) {
            if (client.matches(device)) {
                client.updateDevice(device);
                return client;
            }
        }
        ZYLightClient client = new ZYLightClient(device);
        mClients.add(client);
        return client;
    }

    public void setMainDevice(String id, ZYNetRequestCallback callback) {
        ZYNetworkDevice device = getDevice(id);
        if (device == null) {
            post(callback::onFailed);
            return;
        }
        setMainDevice(device, callback);
    }

    /** Connects to the device; once it is READY its client is the main one and the callback succeeds. */
    public void setMainDevice(ZYNetworkDevice device, ZYNetRequestCallback callback) {
        ZYLightClient client = getClient(device);
        client.realConnect((d, state) -> {
            if (state == ConnectionStateListener.State.READY) {
                if (mClient != null && mClient != client) {
                    mClient.disconnect();
                }
                mClient = client;
                callback.onSuccess();
            } else if (state == ConnectionStateListener.State.DISCONNECTED) {
                callback.onFailed();
            }
        });
    }

    /** Makes the client the one in use, connecting it unless it is connected already. */
    public boolean use(@NonNull ZYLightClient client) {
        if (mClient != null && mClient != client
                && mClient.getConnState() != ConnectionStateListener.State.DISCONNECTED) {
            mClient.disconnect();
        }
        mClient = client;
        if (client.getConnState() != null && client.getConnState() != ConnectionStateListener.State.DISCONNECTED) {
            client.updateState(client.getConnState());
        } else {
            client.realConnect(null);
        }
        return true;
    }

    // endregion

    // region network

    public Map<String, String> exportNetwork() {
        Map<String, String> networkMap = new HashMap<>(mNetwork);
        if (!mRegisteredNodes.isEmpty()) {
            networkMap.put("zyNodes", new Gson().toJson(mRegisteredNodes));
        }
        return networkMap;
    }

    /** Makes the network in the map the current one; the lights provisioned with its keys are this studio's. */
    public void importNetwork(@NonNull Map<String, String> extentsionMap, final ZYNetworkImportListener listener) {
        if (mClient != null && mClient.getConnState() != ConnectionStateListener.State.DISCONNECTED) {
            mClient.disconnect();
        }
        String netKey = extentsionMap.get(ZYMeshNetworkGenerator.KEY_NET_KEY);
        if (netKey == null || netKey.isEmpty() || ZYMeshNetworkGenerator.generateNetworkJson(extentsionMap) == null) {
            post(() -> listener.onNetworkImportFailed("no network key"));
            return;
        }
        mNetwork = new HashMap<>(extentsionMap);
        String zyNodes = mNetwork.remove("zyNodes");
        mClient = null;
        mClients.clear();
        mRegisteredNodes = zyNodes == null ? new ConcurrentHashMap<>()
                : new Gson().fromJson(zyNodes, new TypeToken<ConcurrentHashMap<Integer, String>>() {
                }.getType());
        post(listener::onNetworkImported);
    }

    public void addRegisteredDevice(int modelId, ZYNetworkDevice device) {
        mRegisteredNodes.put(modelId, device.getIdentifier());
    }

    public void removeNode(int nodeID) {
        mRegisteredNodes.remove(nodeID);
    }

    // endregion

    /**
     * The light's configuration: the asset "<manufacturer>/<version>.config" when the app ships one,
     * else the stand-in light's own limits and functions (it blinks on identify and has a MAX mode).
     */
    public String getConfig(String manufacturer, String version) {
        if (mContext != null) {
            try (InputStream is = mContext.getAssets().open(manufacturer + "/" + version + ".config")) {
                byte[] buffer = new byte[is.available()];
                int read = is.read(buffer);
                return new String(buffer, 0, Math.max(read, 0), StandardCharsets.UTF_8);
            } catch (IOException ignored) {
                // no asset for this light: its own limits below
            }
        }
        return "{\"cct\":{\"std\":{\"lower\":2700,\"upper\":6500}},"
                + "\"gm\":{\"lower\":-10,\"upper\":10},"
                + "\"int\":{\"lower\":0,\"upper\":100},"
                + "\"hue\":{\"lower\":0,\"upper\":360},"
                + "\"saturation\":{\"lower\":0,\"upper\":100},"
                + "\"colorSpace\":[\"HSI\",\"RGB\",\"A.GAMUT\",\"BT.709\",\"DCI-P3\"],"
                + "\"colorGel\":0,\"effect\":0,"
                + "\"enable\":[true,false],\"flicker\":1,\"maxMode\":1}";
    }

    /** Answers arrive on the main thread, as the native layer's did. */
    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
