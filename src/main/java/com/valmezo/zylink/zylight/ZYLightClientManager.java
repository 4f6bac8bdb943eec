/*
 * Keeps one process-wide manager that owns the BLE scanner and mesh repositories, a collection of
 * per-device light clients and one main client, and routes scan results, status updates and
 * network import/export between them. init must run first, because it creates both repositories
 * and stores the Context used for asset reads and client creation; unInit tears them down again.
 * Scan results enter through onDeviceUpdate, which refreshes matching clients and feeds an
 * optional one-shot listener. That listener lets setMainDevice wait, up to a handler-driven 15
 * second timeout, for a device identifier not yet scanned. Native methods from the loaded library
 * resolve hardware configs and clear native network state.
 */
package com.valmezo.zylink.zylight;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmezo.zylink.network.BleMeshManager;
import com.valmezo.zylink.network.ConnectionDeviceListerner;
import com.valmezo.zylink.network.ConnectionStateListener;
import com.valmezo.zylink.network.ZYNetworkDevice;
import com.valmezo.zylink.network.ZYNetworkImportListener;
import com.valmezo.zylink.network.ZYScanListener;
import com.valmezo.zylink.network.adapter.ZYMeshDevice;
import com.valmezo.zylink.network.mesh.RegisterCallback;
import com.valmezo.zylink.network.mesh.ZYMeshNetworkGenerator;
import com.valmezo.zylink.utils.Strings;
import com.valmezo.zylink.zylight.callbacks.GenerationListener;
import com.valmezo.zylink.zylight.callbacks.ZYLightFirmwareUpdaterListener;
import com.valmezo.zylink.zylight.callbacks.ZYNetRequestCallback;
import com.valmezo.zylink.zyutils.ZYLinkLoggerListener;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;

import no.nordicsemi.android.mesh.ApplicationKey;
import no.nordicsemi.android.mesh.MeshManagerApi;
import no.nordicsemi.android.mesh.NetworkKey;

public class ZYLightClientManager {
    private static final String TAG = "ZYLightClientManager";

    /**
     * Static so the static onLogMessage can forward to it; while null, messages go only to Logcat.
     */
    private static ZYLinkLoggerListener mLogger;

    /**
     * Every client that getClient(ZYNetworkDevice) could not find is added here; the concurrent
     * deque lets loops over it run while other threads add or clear entries without
     * ConcurrentModificationException.
     */
    private Queue<ZYLightClient> mClients = new ConcurrentLinkedDeque<>();

    /**
     * Maps a model ID to the string returned by the repository's getUUID; exported under "zyNodes"
     * and replaced wholesale when an import carries that key.
     */
    private Map<Integer, String> mRegisteredNodes = new ConcurrentHashMap<>();

    ScannerRepository mScannerRepository;

    NrfMeshRepository mNrfMeshRepository;

    private Context mContext;

  /**
   * The main client, assigned by setMainClient on READY, setClient, tryToUse and connect (and so
   * by use), and cleared by unInit and clearNetworkCache.
   */
  private  ZYLightClient mClient;

    private String mText;

    /**
     * Makes repeated init calls, and unInit before init, no-ops.
     */
    private boolean isInit = false;

    /**
     * Identifier awaited by a pending main-device search, or null when none is pending.
     */
    private String mSearchingDevice = null;

    /**
     * At most one pending callback exists: a new search fails the previous one.
     */
    private ZYNetRequestCallback mMainDeviceSettingCallback = null;
    /**
     * 15 * 1000 = 15000 milliseconds.
     */
    private final int mMainSettingTimeout = 15 * 1000;
    /**
     * The callback is copied to a local and the field cleared before onFailed, so a callback that
     * starts a new search from inside onFailed keeps its new state.
     */
    private final Runnable mMainSettingTimeoutCallback = new Runnable() {
        @Override
        public void run() {
            stopScanOnce();
            mSearchingDevice = null;
            ZYNetRequestCallback callback = mMainDeviceSettingCallback;
            mMainDeviceSettingCallback = null;
            if (callback != null) {
                callback.onFailed();
            }
        }
    };

    /**
     * Created with no Looper argument in the constructor, so it binds to the looper of the thread
     * whose first GetInstance call initialises the holder class; that thread must have a Looper.
     */
    private final Handler mHandler;

    /**
     * Set by scanOnce and cleared by stopScanOnce; onDeviceUpdate forwards every scan result to it
     * while set.
     */
    private ScannerLiveData.DeviceUpdateListener mDeviceUpdateListener;

    /**
     * Calls connect with whatever mClient holds when it runs, so mClient must be non-null by then.
     */
    Runnable mConnectRun = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "run: ....");
            connect(mClient);
        }
    };

    /**
     * Both byte arrays are decoded from the "netKey" and "appKey" hex strings in importNetwork.
     */
    protected byte[] mCurrentNetKey;

    protected byte[] mCurrentAppKey;

    protected ApplicationKey mAppKey;

    protected NetworkKey mNetKey;

    static {
        // Loaded when the class is initialised, so the native methods below are bound before any
        // of them can be called; a missing library throws UnsatisfiedLinkError.
        System.loadLibrary("zylink");
    }

    /**
     * The asset path is "<manufacturer>/<closestVersion>.config", e.g. manufacturer "m" with
     * closest version "1.2" reads "m/1.2.config"; found text is parsed natively, and when the read
     * fails the native getConfig is given a null JSON instead. Needs init for the Context.
     */
    public String getConfig(String manufacturer, String version) {
        //获取hw json文件
        String closestVersion = getClosestVersion(manufacturer, version);
        String hwJson = loadJSONFromAsset(manufacturer, closestVersion);
        return hwJson != null ? getConfigFromHwJson(hwJson) : getConfig(null, manufacturer, closestVersion);
    }

    /**
     * The holder class is initialised only on first call, and the JVM's class-initialisation
     * guarantees make the single instance visible to every thread.
     */
    public static ZYLightClientManager GetInstance() {
        return ZYLightClientManagerHolder.getInstance();
    }

    /**
     * The first Context wins; later calls are ignored until unInit resets the flag.
     */
    public void init(Context context) {
        if (isInit) return;
        mContext = context;

        // One MeshManagerApi is shared by both repositories.
        MeshManagerApi meshManagerApi = new MeshManagerApi(context);
        BleMeshManager bleMeshManager = new BleMeshManager(context);
        mNrfMeshRepository = new NrfMeshRepository(meshManagerApi, bleMeshManager);
        mNrfMeshRepository.setConnDeviceListener(new ConnectionDeviceListerner() {
            @Override
            public void onConnectDeviceChanged(ZYNetworkDevice device) {
                Log.d(TAG, "onConnectDeviceChanged: ");
                // Only the main client is refreshed on connection-device changes; other clients in
                // mClients are not.
                if (mClient != null && mClient.matches(device)) {
                    Log.d(TAG, "updateDevice: ");
                    mClient.updateDevice(device);
                }
            }
        });
        mScannerRepository = new ScannerRepository(context, meshManagerApi);
        //start listener for ble scan.
        mScannerRepository.registerBroadcastReceivers();

        // Set last, so the flag is only true once both repositories exist.
        isInit = true;
    }

    /**
     * Private so the holder owns the only instance.
     */
    private ZYLightClientManager() {
        mHandler = new Handler();
    }

    public void unInit() {
        if (!isInit) return;
        // Cleared first, so a re-entrant call returns at the guard.
        isInit = false;
        mNrfMeshRepository.disconnect();
        //stop listener for ble scan.
        mScannerRepository.unregisterBroadcastReceivers();

        // Clients are disconnected and released, then removed from mClients, and the main client
        // is cleared.
        for (ZYLightClient client : mClients) {
            client.disconnect();
            client.release();
        }
        mClients.clear();
        mClient = null;
    }

    private ScannerRepository getScannerRepository() {
        return mScannerRepository;
    }

    public NrfMeshRepository getNrfMeshRepository() {
        return mNrfMeshRepository;
    }

    /**
     * Unlike scanOnce, no listener is set, so results reach only the clients; mScannerRepository
     * is null before init.
     */
    public void startScan() {
        mScannerRepository.startScan();
    }

    /**
     * Replaces any previous listener, which stays active until stopScanOnce is called.
     */
    public void scanOnce(ScannerLiveData.DeviceUpdateListener listener) {
        mDeviceUpdateListener = listener;
        mScannerRepository.startScan();
    }

    public void stopScanOnce() {
        mDeviceUpdateListener = null;
        mScannerRepository.stopScan();
    }

    public void stopScan() {
        mScannerRepository.stopScan();
    }

    /**
     * Cancels any pending timeout, stores the new identifier and callback, arms a fresh 15 s
     * timeout and starts a scan whose listener waits for that identifier; only then is the
     * replaced callback failed, so its onFailed sees the new search state. A null identifier never
     * matches, so only the timeout ends such a search.
     */
    private void startMainDeviceSetting(final String identifier, final ZYNetRequestCallback callback) {
        mHandler.removeCallbacks(mMainSettingTimeoutCallback);
        ZYNetRequestCallback previousCallback = mMainDeviceSettingCallback;
        mSearchingDevice = identifier;
        mMainDeviceSettingCallback = callback;
        mHandler.postDelayed(mMainSettingTimeoutCallback, mMainSettingTimeout);
       scanOnce(new ScannerLiveData.DeviceUpdateListener() {
           @Override
           public void onDeviceUpdate(ZYMeshDevice device) {
               if (identifier != null && device.getIdentifier().equals(identifier)) {
                   stopScanOnce();
                   // The timeout is cancelled before setMainDevice so it cannot fail a callback
                   // that has already been handed on.
                   mHandler.removeCallbacks(mMainSettingTimeoutCallback);
                   // The search state is cleared only after the callback has been passed on to
                   // setMainDevice.
                   setMainDevice(device, mMainDeviceSettingCallback);
                   mSearchingDevice = null;
                   mMainDeviceSettingCallback = null;
               }
           }
       });
        if (previousCallback != null) {
            previousCallback.onFailed();
        }
    }

    /**
     * Every matching client is updated, not just the first, and clients are updated before the
     * one-shot listener runs.
     */
    public void onDeviceUpdate(ZYMeshDevice device) {
        //notify clients.
        for (ZYLightClient client : mClients) {
            if (client.matches(device)) {

                client.updateDevice(device);
            }
        }

        if (mDeviceUpdateListener != null) {
            mDeviceUpdateListener.onDeviceUpdate(device);
        }
    }

    public void setZYScanCallback(ZYScanListener zyScanCallback) {
        mScannerRepository.setZYScanCallback(zyScanCallback);
    }



    public final LiveData<Boolean> isConnected() {
        return null;
    }

    public LiveData<Boolean> isReconnecting() {
        return null;
    }

    /**
     * Disconnects at repository level only; mClient is left as it is.
     */
    public final void disconnect() {
        mNrfMeshRepository.disconnect();
    }


    /*
       Return current client,  if function return null it is recommended you then use getClient(ZYNetworkDevice device)
       or getClient(deviceID) to correct for null returns.
      */
    public ZYLightClient getClient() {
        return mClient;
    }

    /**
     * Passes the stored Context, so init must have run.
     */
    private final void connect(@NonNull ZYMeshDevice device, boolean connectOnly) {
        mNrfMeshRepository.connect(mContext, device, connectOnly);
    }

    /**
     * The callback is installed before register starts so it is in place for events from that
     * registration; client.mDevice must be non-null for the log line.
     */
    public final void register(@NonNull ZYLightClient client, RegisterCallback registerCallback) {
        Log.d(TAG, "register: " + client.mDevice.getType());
        mNrfMeshRepository.setRegisterCallback(registerCallback);
        mNrfMeshRepository.register(mContext, client);
    }

    private void clientTestCase() {
        Log.d(TAG, "clientTestCase: ");
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 100; i++) {
                    final ZYLightClient client = new ZYLightClient(new ZYNetworkDevice() {
                    });
                    client.setLight(32868, 50f, new GenerationListener() {
                        @Override
                        public void onCmdCallback(int state) {

                        }
                    });

                    client.updateFirm("", "", new ZYLightFirmwareUpdaterListener() {
                        @Override
                        public void onError(int error) {

                        }

                        @Override
                        public void onSendingProgress(long currentBytes, long totalBytes) {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                    client.setColorTemp(32868, 50, new GenerationListener() {
                        @Override
                        public void onCmdCallback(int state) {

                        }
                    });
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < 100; i++) {
                                client.setHue(32868, 6000f, new GenerationListener() {
                                    @Override
                                    public void onCmdCallback(int state) {

                                    }
                                });
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }
                    }).start();
                }
            }
        }).start();
    }

    private void clientTestCase2(final int id) {
        final ZYLightClient client = new ZYLightClient(new ZYNetworkDevice() {
        });
        for (int j = 0; j < 10; j++) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < 10; i++) {
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                        client.setLight(id, 0f, new GenerationListener() {
                            @Override
                            public void onCmdCallback(int state) {

                            }
                        });
                    }
                }
            }).start();
        }

        for (int j = 0; j < 10; j++) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    client.updateFirm("", "", new ZYLightFirmwareUpdaterListener() {
                        @Override
                        public void onError(int error) {

                        }

                        @Override
                        public void onSendingProgress(long currentBytes, long totalBytes) {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                }
            }).start();
        }

        for (int j = 0; j < 2000; j++) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < 10; i++) {
                        try {
                            Thread.sleep(30);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                        client.setLight(id, 0f, new GenerationListener() {
                            @Override
                            public void onCmdCallback(int state) {

                            }
                        });
                    }

                }
            }).start();
        }
    }


    /*
    stop current client and start a new one using device.
     */
    public void setMainDevice(ZYNetworkDevice device, ZYNetRequestCallback callback) {
        // getClient either reuses a matching client or creates and stores a new one, so this also
        // grows mClients.
        setMainClient(getClient(device), callback);
    }

    public void setMainDevice(String id, ZYNetRequestCallback callback) {
        // Only devices in the current scan results are found; any other ID triggers a scan search
        // of up to 15 s.
        ZYNetworkDevice device = getDevice(id);
        if (device != null) {
            setMainDevice(device, callback);
        } else {
           startMainDeviceSetting(id, callback);
        }
    }

    public void setMainClient(ZYLightClient client, ZYNetRequestCallback callback) {
        // Each READY event makes this client the main one, after disconnecting a previous main
        // client for a different device, and calls onSuccess; each DISCONNECTED event calls
        // onFailed; other states are ignored.
        client.realConnect(new ConnectionStateListener() {
            @Override
            public void onStateChanged(ZYNetworkDevice device, State state) {
                if (state == State.READY) {
                    if (mClient != null && !mClient.matches(client.getDevice())) {
                        mClient.disconnect();
                    }
                    mClient = client;
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    return;
                }
                if (state == State.DISCONNECTED && callback != null) {
                    callback.onFailed();
                    // 设置没有成功,mClient保持不变.
                }
            }
        });
    }

    /**
     * 获取网络里指定deviceID的设备Client，null表示设备尚未添加
     *
     * @param deviceID 设备deviceID
     * @return 设备Client
     */
    public ZYLightClient getClient(String deviceID) {
        // Linear search of mClients only; a main client that was never added here is not returned.
        for (ZYLightClient connection : mClients) {
            if (connection.mDevice.getIdentifier().equals(deviceID)) {
                return connection;
            }
        }

        return null;
    }

    /**
     * 返回指定设备的Client对象,如果已添加,则返回对应的Client,否则返回新的Client对象
     *
     * @param device 设备
     * @return Client对象
     */
    public ZYLightClient getClient(ZYNetworkDevice device) {
        // The main client is checked first and refreshed with the new device data.
        if (mClient != null && mClient.matches(device)) {
            mClient.updateDevice(device);
            return mClient;
        }
        boolean hasFound = false;
        ZYLightClient tmpClient = null;
        // The loop does not stop at a match: every matching client is updated and the last one is
        // returned.
        for (ZYLightClient connection : mClients) {
            if (connection.matches(device)) {
                connection.updateDevice(device);
                hasFound = true;
                tmpClient = connection;
            }
        }

        if (!hasFound) {
            // Requires init for mContext; the new client is kept in mClients for later lookups.
            tmpClient = new ZYLightBleClient(mContext, device);
            mClients.add(tmpClient);
        }
        return tmpClient;
    }

    public boolean isRegisterComplete() {
        return mNrfMeshRepository.isRegisterComplete();
    }

    /**
     * Releases rather than disconnects clients; importNetwork disconnects the main client before
     * calling this on success.
     */
    private void clearNetworkCache() {
        for (ZYLightClient client : mClients) {
            client.release();
        }
        mClient = null;
        mClients.clear();
        nativeClear();
    }

    public ZYNetworkDevice getDevice(String deviceID) {
       // Searches only the scanner's current results, so an unscanned device gives null.
       for (ZYNetworkDevice device : getScannerRepository().getScannerResults().getDevices()) {
           if (device.getIdentifier().equals(deviceID)) {
               return device;
           }
       }
        return null;
    }

    /**
     * Lazy-holder singleton: INSTANCE is built on the first getInstance call.
     */
    public static class ZYLightClientManagerHolder {
        private static final ZYLightClientManager INSTANCE = new ZYLightClientManager();

        private ZYLightClientManagerHolder() {
        }

        public static ZYLightClientManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Reads available() bytes in one read and decodes them as UTF-8; any IOException, including a
     * missing asset, yields null.
     */
    private String loadJSONFromAsset(String dir, String configFileName) {
        String json = null;
        try {
            InputStream is = mContext.getAssets().open(dir + "/" + configFileName + ".config");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Same lookup as getConfig, but returns the raw text, or null, with no native parsing or
     * fallback.
     */
    public String getHwJson(String dir, String configFileName) {
        //获取hw json文件
        String closestVersion = getClosestVersion(dir, configFileName);
        String hwJson = loadJSONFromAsset(dir, closestVersion);
        return hwJson;
    }

    /**
     * Called by clearNetworkCache after the Java-side clients are dropped.
     */
    public native void nativeClear();

    public static String getSdkVersion() {
        return "0.1.42";
    }

    public native String getConfigFromHwJson(String json);

    private native String getConfig(String json, String manufacturer, String version);

    private native String getClosestVersion(String dir, String configFileName);

    public native String getConfigFromHwConfig(String fileName);

    /**
     * Always logs to Logcat under the given tag; the logger receives only the message, not the
     * tag.
     */
    public static void onLogMessage(String tag, String message) {
        Log.d(tag, message);

        if (mLogger != null) {
            mLogger.onLoggerMessage(message);
        }
    }

    public static void setLogger(ZYLinkLoggerListener logger) {
        mLogger = logger;
    }

    //region Provisioner/Node management APIs

    public void setClient(ZYLightClient client) {
        // Setting the same instance again, or null, skips the disconnect.
        if (client != null && mClient != null && mClient != client) {
            mClient.disconnect();
        }
        // A null client is stored as null. For a non-null client the previous main client is
        // disconnected before it is replaced. It must be a ZYLightBleClient, or the cast throws ClassCastException.
        mClient = (ZYLightBleClient) client;
    }

    /**
     * 切换用户当前使用的设备，如果有点对点连接存在，则会断开连接。
     *
     * @param client 需要切换为当前的设备
     * @return 如果切换成功，就返回true。
     */
    public boolean use(@NonNull ZYLightClient client) {
        // Always returns true. With no main client, or with a different device as main, it
        // connects the new client, first disconnecting a main client that is not DISCONNECTED. For
        // the same device, a live state is re-emitted through updateState without reconnecting,
        // and a null or DISCONNECTED state reconnects.
        if (mClient != null) {
            if (!mClient.matches(client.getDevice())) {
                Log.e(TAG, "connect: 当前主连接已经存在一个client，将断开该链接替换为当前client。");
                if (mClient.getConnState() != ConnectionStateListener.State.DISCONNECTED) {
                    // The callbacks are empty, so connect runs without waiting for the disconnect
                    // to finish.
                    mClient.disconnect(new ZYNetRequestCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                }
                this.connect(client);
            } else {
                if (mClient.getConnState() != null && mClient.getConnState() != ConnectionStateListener.State.DISCONNECTED) {
                    Log.e(TAG, "connect: 该设备无需再连接 " + mClient.getConnState());
                    mClient.updateState(mClient.getConnState());
                } else {
                    this.connect(client);
                }
            }
        } else {
            this.connect(client);
        }
        return true;
    }

    public boolean tryToUse(@NonNull ZYLightClient client) {
        // A null state counts as not disconnected here, so a different-device main client with
        // null state also makes this return false. No connection is started; the client is only
        // assigned.
        if (mClient != null && !mClient.matches(client.getDevice())) {
            if (mClient.getConnState() != ConnectionStateListener.State.DISCONNECTED) {
                return false;
            }
        }
        Log.d(TAG, "tryToUse: 保留当前client");
        mClient = client;
        return true;
    }


    /**
     * 连接到特定设备的client，连接成功后变更为用户当前使用的设备
     *
     * @param client 要连接到的设备client
     */
    public void connect(@NonNull ZYLightClient client) {
        // Assigned before the state check, so even an already-connected client becomes the main
        // one.
        mClient = client;
        if (mClient.getConnState() != null && mClient.getConnState() != ConnectionStateListener.State.DISCONNECTED) {
            Log.e(TAG, "connect: 该设备无需再连接 " + mClient.getConnState());
            mClient.updateState(mClient.getConnState());
        } else {
            Log.d(TAG, "realConnect: ..");
            // Passes no listener, so the result only shows up in the client's own state.
            mClient.realConnect(null);
        }
    }
    //endregion

    // NetWorkImporter && Exporter
    public Map<String, String> exportNetwork() {
        // 导出核心网络数据
        HashMap<String, String> networkMap = mNrfMeshRepository.exportNetwork();
        // 导出扩展字段数据（网络中存储的设备）
        String zyNodesString = exportRegisteredDevices();
        if (zyNodesString != null) {
            // 存在
            networkMap.put("zyNodes", zyNodesString);
        }
        return networkMap;
    }

    public void importNetwork(@NonNull Map<String, String> extentsionMap, final ZYNetworkImportListener listener) {
        // A null connection state also leads to a disconnect here.
        if (mClient != null && mClient.getConnState() != ConnectionStateListener.State.DISCONNECTED) {
            Log.d(TAG, "importNetwork: 导入网络，断开当前链接。");
            mClient.disconnect();
        }
        Log.d(TAG, "importNetwork: " + extentsionMap);
        // The keys are stored before the repository reports a result.
        mCurrentNetKey = Strings.hexStringToByteArray(extentsionMap.get("netKey"));
        mCurrentAppKey = Strings.hexStringToByteArray(extentsionMap.get("appKey"));
        String coreNetworkString = ZYMeshNetworkGenerator.generateNetworkJson(extentsionMap);

        // 网络扩展字段
        final String zyNodesStr = extentsionMap.getOrDefault("zyNodes", null);

        // Only on success are client caches cleared and registered nodes restored; on failure the
        // error is passed on and both caches are left as they are.
        getNrfMeshRepository().importNetwork(coreNetworkString, new ZYNetworkImportListener() {
            @Override
            public void onNetworkImported() {
                clearNetworkCache();
                if (zyNodesStr != null) {
                    // The TypeToken turns JSON object keys, which are strings, back into Integer
                    // keys in a concurrent map, e.g. {"4097":"x"} becomes key 4097.
                    final Map<Integer, String> nodeMap = new Gson().fromJson(zyNodesStr, new TypeToken<ConcurrentHashMap<Integer, String>>() {
                    }.getType());
                    mRegisteredNodes = nodeMap;
                    Log.d(TAG, "importNetwork: mRegisteredNodes " + mRegisteredNodes);
                } else {
                    // 网络无外部设备存储,清空当前网络节点缓存
                    mRegisteredNodes.clear();
                }
                Log.d(TAG, "onNetworkImported: success.");
                if (listener != null) listener.onNetworkImported();
            }

            @Override
            public void onNetworkImportFailed(String error) {
                Log.d(TAG, "onNetworkImported: failed.");
                if (listener != null) listener.onNetworkImportFailed(error);
            }
        });
    }

    public void onOnlineStatUpdate(int elementAddress, boolean isOnline) {
        // Only clients in READY state receive online-status updates.
        for (ZYLightClient client : mClients) {
            if (client.getConnState() == ConnectionStateListener.State.READY) {
                client.onOnlineStatUpdate(elementAddress, isOnline);
            }
        }
    }

    public void onDeviceVoltageUpdate(int elementAddress, int value) {
        // Voltage updates likewise reach only READY clients.
        for (ZYLightClient client : mClients) {
            if (client.getConnState() == ConnectionStateListener.State.READY) {
                client.onDeviceVoltageUpdate(elementAddress, value);
            }
        }
    }

    /**
     * Unlike unInit, the init flag, clients and main client are kept.
     */
    public void onCleared() {
        mNrfMeshRepository.disconnect();
        mScannerRepository.unregisterBroadcastReceivers();
    }

    public List<ZYNetworkDevice> getUnDisconnectedDevices() {
        List<ZYNetworkDevice> devices = new ArrayList<>();
        for (ZYLightClient client : mClients) {
            // Clients with a null state are included as well.
            if (client.getConnState() != ConnectionStateListener.State.DISCONNECTED) {
                devices.add(client.getDevice());
            }
        }
        return devices;
    }

    /**
     * 将网络中存储有设备信息的节点进行添加
     *
     * @param modelId 设备的ModelID
     * @param device  设备
     */
    public void addRegisteredDevice(int modelId, ZYNetworkDevice device) {
        // Keyed by model ID, so a later device with the same model ID replaces the earlier entry;
        // a null UUID stores nothing.
        String unicast = mNrfMeshRepository.getUUID(device.getIdentifier());
        Log.d(TAG, "addRegisteredDevice: " + unicast);
        if (unicast != null)
            mRegisteredNodes.put(modelId, unicast);
    }

    /**
     * 导出网络中的设备信息,用于网络持久化在本地
     * 扩展字段数据（网络中存储的设备）
     *
     * @return JSON
     */
    public String exportRegisteredDevices() {
        // Returns null when empty so exportNetwork leaves out "zyNodes"; otherwise a JSON object
        // such as {"4097":"x"}.
        if (mRegisteredNodes.isEmpty()) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<ConcurrentHashMap>() {
        }.getType();
        String json = gson.toJson(mRegisteredNodes, type);
        Log.d(TAG, "exportRegisteredDevices: " + json);
        return json;
    }

    /**
     * *
     * 在网络中移除指定nodeID
     *
     * @param nodeID 节点ID
     */
    public void removeNode(int nodeID) {
        // Does nothing for an unknown ID; the local entry is removed before the repository
        // removal.
        String uuid = mRegisteredNodes.getOrDefault(nodeID, null);
        if (uuid != null) {
            mRegisteredNodes.remove(nodeID);
            mNrfMeshRepository.removeNode(uuid);
        }
    }

    public Context getContext() {
        // Null until init has run.
        return mContext;
    }
   }
