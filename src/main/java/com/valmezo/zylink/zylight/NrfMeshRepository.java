/*
 * Drives the registration of a Bluetooth mesh light. It receives the Nordic MeshManagerApi
 * callbacks and the BLE connection callbacks, and passes PDUs between the mesh API and a
 * ZYLightBleClient. When provisioning completes it records the device-to-node UUID mapping and
 * disconnects on purpose. About one second later it scans for the node advertising as a proxy and
 * reconnects to it. After the reconnect, mSetupProvisionedNode lets each configuration status
 * reply send the next request (default TTL get, network transmit set, then app key add), and a
 * successful app key status completes registration. Progress and failures go out through
 * mRegisterState, RegisterCallback and NetStateListener, and main-thread Handler timeouts fail a
 * registration that stalls.
 */
package com.valmezo.zylink.zylight;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.valmezo.zylink.network.BleMeshManager;
import com.valmezo.zylink.network.BleMeshManagerCallbacks;
import com.valmezo.zylink.network.ConnectionDeviceListerner;
import com.valmezo.zylink.network.ConnectionStateListener;
import com.valmezo.zylink.network.NetStateListener;
import com.valmezo.zylink.network.ZYNetworkDevice;
import com.valmezo.zylink.network.ZYNetworkImportListener;
import com.valmezo.zylink.network.adapter.ZYMeshDevice;
import com.valmezo.zylink.network.mesh.RegisterCallback;
import com.valmezo.zylink.network.mesh.RegisterState;
import com.valmezo.zylink.utils.ProvisionerStates;
import com.valmezo.zylink.utils.Utils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import androidx.annotation.Keep;

import no.nordicsemi.android.log.Logger;
import no.nordicsemi.android.mesh.ApplicationKey;
import no.nordicsemi.android.mesh.MeshManagerApi;
import no.nordicsemi.android.mesh.MeshManagerCallbacks;
import no.nordicsemi.android.mesh.MeshNetwork;
import no.nordicsemi.android.mesh.MeshProvisioningStatusCallbacks;
import no.nordicsemi.android.mesh.MeshStatusCallbacks;
import no.nordicsemi.android.mesh.NetworkKey;
import no.nordicsemi.android.mesh.Provisioner;
import no.nordicsemi.android.mesh.UnprovisionedBeacon;
import no.nordicsemi.android.mesh.provisionerstates.ProvisioningCapabilities;
import no.nordicsemi.android.mesh.provisionerstates.ProvisioningState;
import no.nordicsemi.android.mesh.provisionerstates.UnprovisionedMeshNode;
import no.nordicsemi.android.mesh.transport.ConfigAppKeyAdd;
import no.nordicsemi.android.mesh.transport.ConfigAppKeyStatus;
import no.nordicsemi.android.mesh.transport.ConfigCompositionDataGet;
import no.nordicsemi.android.mesh.transport.ConfigDefaultTtlGet;
import no.nordicsemi.android.mesh.transport.ConfigModelPublicationStatus;
import no.nordicsemi.android.mesh.transport.ConfigModelSubscriptionStatus;
import no.nordicsemi.android.mesh.transport.ConfigNetworkTransmitSet;
import no.nordicsemi.android.mesh.transport.ConfigNodeResetStatus;
import no.nordicsemi.android.mesh.transport.ConfigProxyStatus;
import no.nordicsemi.android.mesh.transport.ConfigRelayStatus;
import no.nordicsemi.android.mesh.transport.ControlMessage;
import no.nordicsemi.android.mesh.transport.Element;
import no.nordicsemi.android.mesh.transport.GenericLevelStatus;
import no.nordicsemi.android.mesh.transport.GenericOnOffStatus;
import no.nordicsemi.android.mesh.transport.MeshMessage;
import no.nordicsemi.android.mesh.transport.MeshModel;
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode;
import no.nordicsemi.android.mesh.transport.ProxyConfigFilterStatus;
import no.nordicsemi.android.mesh.transport.SceneRegisterStatus;
import no.nordicsemi.android.mesh.transport.SceneStatus;
import no.nordicsemi.android.mesh.transport.VendorModelMessageStatus;
import no.nordicsemi.android.mesh.utils.MeshAddress;
import no.nordicsemi.android.mesh.utils.MeshParserUtils;
import no.nordicsemi.android.mesh.utils.SecureUtils;
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * Serves as the single callback target for MeshManagerApi's provisioning, status and network
 * callbacks and for the BLE manager callbacks, so all of these events update the same fields. Only
 * one registration runs at a time: register and continueRegister return early while
 * mProvisioningDevice is set.
 */
@Keep
public class NrfMeshRepository implements MeshProvisioningStatusCallbacks, MeshStatusCallbacks, MeshManagerCallbacks,
        BleMeshManagerCallbacks {
    private final static String TAG = NrfMeshRepository.class.getSimpleName();

    /**
     * Bound to the main Looper, so every timeout, reconnect scan and delayed configuration request
     * posted here runs on the main thread.
     */
    private final Handler mHandler;

    /* MeshManagerApi */
    private final MeshManagerApi mMeshManagerApi;
    /**
     * The transport for every outgoing PDU; set by register and also used to reconnect and to
     * match scan results. While it is null, outgoing PDUs are dropped and getMtu falls back to 23.
     */
    private ZYLightBleClient mClient;
    /**
     * The node being configured or last seen in traffic. Provisioning completion, processed or
     * received messages, transaction failures and updateNode replace it, and updateNode compares
     * it by unicast address.
     */
    private ProvisionedMeshNode mProvisionedMeshNode;
    private ConnectionDeviceListerner mConnDeviceListener;
    /**
     * Reported as the first argument of every RegisterCallback.onStateChanged. A non-null value
     * blocks register and continueRegister; notifyRegisterFailed, a successful app key status and
     * clearProvisioningLiveData set it back to null.
     */
    private ZYMeshDevice mProvisioningDevice;

    /**
     * The local view of the mesh network. loadNetwork sets it, and it is re-read from
     * mMeshManagerApi after each received message; most callbacks dereference it, so a network
     * must have loaded first.
     */
    private MeshNetwork mMeshNetwork;


    private UnprovisionedMeshNode mUnprovisionedMeshNode;
    /**
     * True while the configuration chain after provisioning is running. The processed and received
     * callbacks advance registration only while it is set; otherwise replies just refresh the
     * cached node. It is cleared by the app key status, an app key failure, any disconnect and
     * clearProvisioningLiveData.
     */
    private boolean mSetupProvisionedNode;
    /**
     * Set just before the client reconnects to the provisioned node. onDeviceDisconnected reads it
     * to decide which register state counts as a normal end, then clears it.
     */
    private boolean mIsReconnectingFlag;
    private NetStateListener mNetStateListener;


    /**
     * Maps a device identifier to the UUID of the node provisioned from it.
     * onProvisioningCompleted writes it; configure and getUUID read it and get null for unknown
     * keys.
     */
    private Map<String, String> mProvisionedMeshNodes = new ConcurrentHashMap<>();

    /**
     * Registration progress, reset to FAILED by register. CONFIG_APPKEY_ADD is the only value
     * isRegisterComplete accepts, and RECONNETING tells the connection callbacks that a disconnect
     * was intended.
     */
    private RegisterState.State mRegisterState;


    public void setConnDeviceListener(ConnectionDeviceListerner listener) {
        mConnDeviceListener = listener;
    }

    public void setNetStateListener(NetStateListener listener) {
        mNetStateListener = listener;
    }


    /**
     * Cleared by notifyRegisterFailed and by a successful app key status, so it has to be set
     * again before each new registration to receive events.
     */
    private RegisterCallback mRegisterCallback;

    public void setRegisterCallback(RegisterCallback callback) {
        mRegisterCallback = callback;
    }

    /**
     * Created on PROVISIONING_INVITE. All later provisioning and configuration progress is
     * reported through it, so those paths depend on an invite having been seen first.
     */
    private ProvisioningStatusLiveData mProvisioningStateLiveData;

    public void clearInstance() {

    }

    /**
     * Passed to MeshManagerApi.identifyNode on both the beacon path and the service-data path of
     * identifyNode.
     */
    private static final int ATTENTION_TIMER = 0x05;

    @Inject
    public NrfMeshRepository(final MeshManagerApi meshManagerApi, final BleMeshManager bleMeshManager) {
        /* Initialize {@link MeshManagerApi} */
        this.mMeshManagerApi = meshManagerApi;
        // The callbacks are registered before loadMeshNetwork so that its result reaches
        // onNetworkLoaded and from there loadNetwork.
        this.mMeshManagerApi.setMeshManagerCallbacks(this);
        this.mMeshManagerApi.setProvisioningStatusCallbacks(this);
        this.mMeshManagerApi.setMeshStatusCallbacks(this);
        this.mMeshManagerApi.loadMeshNetwork();
        this.mHandler = new Handler(Looper.getMainLooper());
    }


    /**
     * Stores the network and makes sure a provisioner is selected, then runs loadNodes. A null
     * network is stored as null and nothing else happens.
     */
    @SuppressLint("RestrictedApi")
    private void loadNetwork(final MeshNetwork meshNetwork) {
        this.mMeshNetwork = meshNetwork;
        if (meshNetwork != null) {
            if (!meshNetwork.isProvisionerSelected()) {
                // With no provisioner selected, the first one in the list is chosen. An empty list
                // makes get(0) throw, and the network callbacks catch that by creating a new
                // network.
                final Provisioner provisioner = meshNetwork.getProvisioners().get(0);
                provisioner.setLastSelected(true);
                this.mMeshNetwork.selectProvisioner(provisioner);
            }

            loadNodes();

        }
    }

    /**
     * Needs mMeshNetwork to be non-null and to have a selected provisioner, which loadNetwork
     * ensures before it calls this method.
     */
    @SuppressLint("RestrictedApi")
    private void loadNodes() {
        final List<ProvisionedMeshNode> provisionedMeshNodes = mMeshNetwork.getNodes();
        final List<ProvisionedMeshNode> allNodes = new ArrayList<>();
        for (final ProvisionedMeshNode node : provisionedMeshNodes) {
            if (!node.getUuid().equalsIgnoreCase(mMeshNetwork.getSelectedProvisioner().getProvisionerUuid()))
                allNodes.add(node);
        }

    }

    /**
     * Gives the mesh API the client's MTU. 23 is the default BLE ATT MTU, used until a client is
     * attached.
     */
    @Override
    public int getMtu() {
        if (mClient != null) {
            return mClient.getMtu();
        } else {
            return 23;
        }
    }

    /**
     * True only after a successful app key status during setup; every failure path sets the state
     * back to FAILED.
     */
    public boolean isRegisterComplete() {
        return mRegisterState == RegisterState.State.CONFIG_APPKEY_ADD;
    }

    /**
     * Starts a fresh registration through the given client, which must be a ZYLightBleClient
     * because it is cast. The state is reset to FAILED first, so isRegisterComplete stays false
     * until the chain finishes; connection progress then arrives through onDeviceConnecting and
     * onDeviceConnected.
     */
    public void register(Context context, ZYLightClient client) {
        if (mProvisioningDevice != null) {
            Log.d(TAG, "There is a device registering.");
            return;
        }
        mClient = (ZYLightBleClient) client;
        initRegisterStateLiveData();
        client.connect();
    }

    private void initRegisterStateLiveData() {
        mRegisterState = RegisterState.State.FAILED;
    }

    /**
     * Applies the same single-registration guard as register, then calls connect with
     * connectToNetwork set to true.
     */
    public void continueRegister(Context context, ZYMeshDevice device) {
        if (mProvisioningDevice != null) {
            Log.d(TAG, "There is a device registering.");
            return;
        }
        connect(context, device, true);
    }

    /**
     * Opens a log session keyed by the device's address and name, reports CONNECTING to the net
     * state listener and arms the connect timeout.
     */
    public void connect(final Context context, final ZYMeshDevice device, final boolean connectToNetwork) {
        Logger.newSession(context, null, device.getAddress(), device.getName());
        initIsConnectedLiveData(connectToNetwork);

        if (mNetStateListener != null) {
            mNetStateListener.onStateChanged(device.getDevice(), ConnectionStateListener.State.CONNECTING);
        }

        Log.d("AA", "Connect issued");
        // 20 * 1000 ms = 20 s. If onDeviceConnected has not removed the timeout by then,
        // mConnectTimeout fails registration with ConnectingException.
        mHandler.postDelayed(mConnectTimeout, 20 * 1000);
    }

    /**
     * Posted by connect and removed only in onDeviceConnected.
     */
    private final Runnable mConnectTimeout = () -> {
        Log.d(TAG, "mConnectTimeout : ");
        notifyRegisterFailed(RegisterCallback.RegisterError.ConnectingException);
    };

    /**
     * Posted by configure (20 s) and identifyNode (10 s), and removed by notifyRegisterFailed or a
     * successful app key status. If it fires, registration fails with ProvisioningException.
     */
    private final Runnable mRegisterTimeout = () -> {
        notifyRegisterFailed(RegisterCallback.RegisterError.ProvisioningException);
    };

    private void initIsConnectedLiveData(boolean connectToNetwork) {

    }

    /**
     * Starts configuration with an app key add. It targets the cached node, or, if none is cached,
     * the node whose UUID mProvisionedMeshNodes holds under the device address. If no node is
     * found it fails with NodeNotFound; otherwise it arms the 20 s register timeout and sets the
     * setup flag, so the app key status can complete registration.
     */
    public void configure(ZYMeshDevice device) {
        Log.d(TAG, "configure: ..." + (this.mProvisionedMeshNode != null));
        ProvisionedMeshNode provisionedMeshNode = this.mProvisionedMeshNode;
        if (this.mProvisionedMeshNode == null) {
            String nodeUuid = mProvisionedMeshNodes.getOrDefault(device.getAddress(), null);
            if (nodeUuid != null) {
                provisionedMeshNode = mMeshManagerApi.getMeshNetwork().getNode(nodeUuid.toString());
            }
        }

        if (provisionedMeshNode != null) {
            mSetupProvisionedNode = true;
            mHandler.postDelayed(mRegisterTimeout, 20 * 1000);
            addAppKey(provisionedMeshNode);
        } else {
            notifyRegisterFailed(RegisterCallback.RegisterError.NodeNotFound);
        }
    }

    /**
     * Uses application key index 0. If the network has none, it creates one, adds it and binds it
     * to network key index 0; if the add fails, setup stops with ConfigAppkeyAddingException.
     * createMeshPdu hands the encoded request back through onMeshPduCreated, which writes it to
     * the client.
     */
    private void addAppKey(ProvisionedMeshNode node) {
        Log.d(TAG, "addAppKey: ..");
        ApplicationKey appKey = mMeshNetwork.getAppKey(0);
        if (appKey == null) {
            appKey = mMeshNetwork.createAppKey();
            if (mMeshNetwork.addAppKey(appKey)) {
                appKey.setBoundNetKeyIndex(0);
            } else {
                appKey = null;
            }
        }

        if (appKey != null) {
            ApplicationKey key = appKey;
            mHandler.post(() -> {
                // Chooses the network key by the app key's bound index, which is 0 for a key
                // created just above.
                NetworkKey networkKey = mMeshNetwork.getNetKeys().get(key.getBoundNetKeyIndex());
                ConfigAppKeyAdd configAppKeyAdd = new ConfigAppKeyAdd(networkKey, key);
                Log.d(TAG, "addAppKey: bound index " + key.getBoundNetKeyIndex());
                Log.d(TAG, "onMeshMessageReceived: app key add netid " + SecureUtils.calculateK3(networkKey.getKey()));
                // The reply comes into onMeshMessageReceived as a ConfigAppKeyStatus, which
                // completes or fails the registration.
                mMeshManagerApi.createMeshPdu(node.getUnicastAddress(), configAppKeyAdd);
            });
        } else {
            mSetupProvisionedNode = false;
            mProvisioningStateLiveData.onMeshNodeStateUpdated(ProvisionerStates.APP_KEY_STATUS_RECEIVED);
            notifyRegisterFailed(RegisterCallback.RegisterError.ConfigAppkeyAddingException);
        }
    }

    /**
     * Ends the current attempt. The state becomes FAILED, and the callback gets that state and
     * then the error code. After that the register timeout, the device and the callback are all
     * cleared, so later events of the same attempt are not reported.
     */
    public void notifyRegisterFailed(RegisterCallback.RegisterError code) {
        mRegisterState = RegisterState.State.FAILED;
        if (mRegisterCallback != null) {
            mRegisterCallback.onStateChanged(mProvisioningDevice, mRegisterState);
            mRegisterCallback.onError(code);
        }
        mHandler.removeCallbacks(mRegisterTimeout);
        mProvisioningDevice = null;
        mRegisterCallback = null;
    }


    /**
     * Resets only the local provisioning state through clearProvisioningLiveData; the client's
     * connection is not touched.
     */
    public void disconnect() {
        clearProvisioningLiveData();
    }

    private void removeCallbacks() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Asks the unprovisioned device to identify itself and moves to IDENTIFYING with a 10 s
     * register timeout. The UUID comes from the unprovisioned beacon if there is one, otherwise
     * from the provisioning-service data of the scan result. If neither exists, no request is sent
     * and the timeout later fails registration.
     */
    public void identifyNode(ZYMeshDevice device) {
        mHandler.postDelayed(mRegisterTimeout, 10 * 1000);
        mRegisterState = RegisterState.State.IDENTIFYING;
        if (mRegisterCallback != null) {
            mRegisterCallback.onStateChanged(device, mRegisterState);
        }

        UnprovisionedBeacon beacon = (UnprovisionedBeacon) device.getBeacon();
        if (beacon != null) {
            Log.d(TAG, "identifyNode: " + beacon.getUuid());
            mMeshManagerApi.identifyNode(beacon.getUuid(), ATTENTION_TIMER);
        } else {
            final byte[] serviceData = Utils.getServiceData(device.getScanResult(), BleMeshManager.MESH_PROVISIONING_UUID);
            if (serviceData != null) {
                UUID uuid = mMeshManagerApi.getDeviceUuid(serviceData);
                mMeshManagerApi.identifyNode(uuid, ATTENTION_TIMER);
            }
        }

    }

    /**
     * Replaces the network with one parsed from JSON, after clearing local provisioning state. The
     * result arrives later through onNetworkImported or onNetworkImportFailed, which both use the
     * listener stored here.
     */
    public void importNetwork(String network, ZYNetworkImportListener listener) {
        disconnect();
        Log.d(TAG, "importNetwork: ...");
        mNetworkImportListener = listener;
        mMeshManagerApi.importMeshNetworkJson(network);
    }

    /**
     * Returns uuid, netKey (network key 0 as hex) and rawNet (the API's exported network), and
     * adds appKey only when application key 0 exists. A loaded network with at least one network
     * key is required.
     */
    public HashMap<String, String> exportNetwork() {
        HashMap<String, String> networkKeys = new HashMap<>();
        networkKeys.put("uuid", mMeshNetwork.getMeshUUID());
        networkKeys.put("netKey", MeshParserUtils.bytesToHex(mMeshNetwork.getNetKey(0).getKey(), false));

        ApplicationKey appKey = mMeshNetwork.getAppKey(0);
        if (appKey != null) {
            networkKeys.put("appKey", MeshParserUtils.bytesToHex(appKey.getKey(), false));
        }


        networkKeys.put("rawNet", mMeshManagerApi.exportMeshNetwork());
        return networkKeys;
    }

    /**
     * Set by importNetwork and also called from onNetworkLoadFailed, so a failed load is reported
     * to the most recent import listener.
     */
    private ZYNetworkImportListener mNetworkImportListener;

    /**
     * Swaps in the fresh node and returns true when it has the same unicast address as the cached
     * node; returns false when nothing is cached or the addresses differ. For example, with node
     * 0x0005 cached, a message from 0x0005 replaces it and returns true, while one from 0x0007
     * returns false and leaves the cache as it was.
     */
    private boolean updateNode(@NonNull final ProvisionedMeshNode node) {
        if (this.mProvisionedMeshNode != null && this.mProvisionedMeshNode.getUnicastAddress() == node.getUnicastAddress()) {
            this.mProvisionedMeshNode = node;
            return true;
        }
        return false;
    }

    private void reconnect() {
    }

    private void updateSelectedGroup() {

    }

    /**
     * Runs once the provisioned node has been found again as a proxy. The setup flag lets the next
     * configuration replies drive registration. The reconnect flag makes onDeviceDisconnected fail
     * a drop unless the app key stage has already succeeded.
     */
    private void onProvisionedDeviceFound(final ProvisionedMeshNode node, ZYMeshDevice device) {
        Log.d(TAG, "onProvisionedDeviceFound: .....");

        mSetupProvisionedNode = true;
        mProvisionedMeshNode = node;
        mIsReconnectingFlag = true;
        // Reconnects through the existing client; on the scanCallback path, updateDevice has
        // already been called on it with the found device.
        mClient.connect();
    }


    /**
     * These static accessors let the anonymous scan listeners reach this instance's private
     * members through an explicit repository argument.
     */
    public static void requestStopScan(NrfMeshRepository repository) {
        repository.stopScan();
    }

    public static String getTag() {
        return TAG;
    }

    public static MeshManagerApi getMeshManagerApi(NrfMeshRepository repository) {
        return repository.mMeshManagerApi;
    }

    public static ProvisionedMeshNode getProvisionedMeshNode(NrfMeshRepository repository) {
        return repository.mProvisionedMeshNode;
    }

    public static ZYLightBleClient getClient(NrfMeshRepository repository) {
        return repository.mClient;
    }

    public static void forwardProvisionedDeviceFound(NrfMeshRepository repository, ProvisionedMeshNode node, ZYMeshDevice device) {
        repository.onProvisionedDeviceFound(node, device);
    }

    /**
     * Posted one second after provisioning completes and removed by clearProvisioningLiveData.
     */
    private final Runnable mReconnectRunnable = this::startScan;

    /**
     * Stops scanning and fails registration with ResearchingTimeout. stopScan removes it, so it
     * fires only if the scan was not stopped first.
     */
    private final Runnable mScannerTimeout = () -> {
        Log.d(TAG, "mScannerTimeout : ");
        stopScan();
        notifyRegisterFailed(RegisterCallback.RegisterError.ResearchingTimeout);
    };

    /**
     * Runs one scan through ZYLightClientManager. A device is accepted only if the client matches
     * it and it is of type BLE_MESH_PROXY; the node is then forwarded for reconnection and the
     * scan stops. All other device updates are ignored.
     */
    private void startScan() {
        ZYLightClientManager.GetInstance().scanOnce(new ScannerLiveData.DeviceUpdateListener() {
            @Override
            public void onDeviceUpdate(ZYMeshDevice device) {
                if (getClient(NrfMeshRepository.this).matches(device)) {
                    Log.d(getTag(), "onDeviceUpdate: " + device.getType());
                    if (device.getType() == ZYNetworkDevice.NetworkType.BLE_MESH_PROXY) {
                        // The node to configure is the one cached by onProvisioningCompleted.
                        forwardProvisionedDeviceFound(NrfMeshRepository.this, getProvisionedMeshNode(NrfMeshRepository.this), device);
                        ZYLightClientManager.GetInstance().stopScanOnce();
                    }
                }
            }
        });
    }

    private void stopScan() {
        // Removes any pending scanner timeout before scanCallback is passed to the compat scanner.
        mHandler.removeCallbacks(mScannerTimeout);
        BluetoothLeScannerCompat.getScanner().l(scanCallback);
    }

    /**
     * Accepts a result only if its mesh proxy service data advertises a node identity that matches
     * the cached provisioned node, and the client matches the resulting device. It then stops
     * scanning, updates the client's device and forwards the node for reconnection. Results
     * without a scan record or proxy service data are ignored.
     */
    private final ScanCallback scanCallback = new ScanCallback(0) {
        @Override
        public void onScanResult(final int callbackType, final ScanResult scanResult) {
            if (scanResult.getScanRecord() != null) {
                final byte[] serviceData = Utils.getServiceData(scanResult, BleMeshManager.MESH_PROXY_UUID);
                if (serviceData != null) {
                    if (getMeshManagerApi(NrfMeshRepository.this).isAdvertisedWithNodeIdentity(serviceData)) {
                        final ProvisionedMeshNode provisionedMeshNode = getProvisionedMeshNode(NrfMeshRepository.this);
                        final boolean nodeIdentityMatches = getMeshManagerApi(NrfMeshRepository.this).nodeIdentityMatches(provisionedMeshNode, serviceData);
                        if (nodeIdentityMatches) {
                            final ZYMeshDevice device = new ZYMeshDevice(scanResult, ZYNetworkDevice.NetworkType.BLE_MESH_PROXY);

                            if (getClient(NrfMeshRepository.this).matches(device)) {
                                requestStopScan(NrfMeshRepository.this);
                                getClient(NrfMeshRepository.this).updateDevice(device);
                                forwardProvisionedDeviceFound(NrfMeshRepository.this, provisionedMeshNode, device);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onBatchScanResults(@NonNull final List<ScanResult> results) {
        }

        // A scan failure ends registration with the same ResearchingTimeout error as the scanner
        // timeout.
        @Override
        public void onScanFailed(final int errorCode) {
            notifyRegisterFailed(RegisterCallback.RegisterError.ResearchingTimeout);
        }
    };

    /**
     * ZY data goes only to the net state listener, unlike onDataReceived, which feeds the mesh
     * API.
     */
    @Override
    public void onZYDataReceived(final BluetoothDevice device, final int mtu, final byte[] pdu) {
        Log.d(TAG, "onZYDataReceived: ...");
        if (mNetStateListener != null) {
            mNetStateListener.onDataReceived(device, mtu, pdu);
        }

    }


    /**
     * Keeps the latest unprovisioned node and acts on two states. PROVISIONING_INVITE creates the
     * progress LiveData, and PROVISIONING_CAPABILITIES allocates addresses and starts
     * provisioning. Every state, including these two, is then passed to the LiveData as a
     * ProvisionerStates value.
     */
    @Override
    public void onProvisioningStateChanged(UnprovisionedMeshNode meshNode, ProvisioningState.States state, byte[] data) {
        Log.d(TAG, "onProvisioningStateChanged: " + state);
        mUnprovisionedMeshNode = meshNode;
        switch (state) {
            case PROVISIONING_INVITE:
                mProvisioningStateLiveData = new ProvisioningStatusLiveData();
                break;
            case PROVISIONING_CAPABILITIES:
                final ProvisioningCapabilities capabilities = meshNode.getProvisioningCapabilities();
                final MeshNetwork network = mMeshNetwork;
                if (network != null) {
                    try {
                        // The element count from the device's capabilities sizes the unicast
                        // address range requested for the selected provisioner. The returned start
                        // address is passed to assignUnicastAddress before startProvisioning.
                        final int elementCount = capabilities.getNumberOfElements();
                        final int address = network.nextAvailableUnicastAddress(elementCount, network.getSelectedProvisioner());
                        network.assignUnicastAddress(address);
                        mMeshManagerApi.startProvisioning(meshNode);
                        mRegisterState = RegisterState.State.PROVISIONING;
                        if (mRegisterCallback != null) {
                            mRegisterCallback.onStateChanged(mProvisioningDevice, mRegisterState);
                        }

                    } catch (IllegalArgumentException ex) {
                        // An IllegalArgumentException from the address calls ends registration
                        // with ProvisioningException. With no network loaded, provisioning is not
                        // started at all.
                        notifyRegisterFailed(RegisterCallback.RegisterError.ProvisioningException);

                    }
                }
                break;
        }
        mProvisioningStateLiveData.onMeshNodeStateUpdated(ProvisionerStates.fromStatusCode(state.getState()));
    }

    /**
     * Provisioning PDUs from the API are written through the client and dropped while there is no
     * client.
     */
    @Override
    public void sendProvisioningPdu(UnprovisionedMeshNode meshNode, byte[] pdu) {
        Log.d(TAG, "sendProvisioningPdu: " + (mClient != null));
        if (mClient != null) {
            mClient.sendProvisioningPdu(pdu);
        }
    }


    /**
     * PDUs built by createMeshPdu, such as the configuration requests sent here, go out the same
     * way as provisioning PDUs.
     */
    @Override
    public void onMeshPduCreated(byte[] pdu) {
        if (mClient != null) {
            mClient.sendProvisioningPdu(pdu);
        }

    }


    /**
     * The node is always cached and the state always reported, but only PROVISIONING_COMPLETE
     * starts the disconnect-and-reconnect sequence.
     */
    @Override
    public void onProvisioningCompleted(ProvisionedMeshNode meshNode, ProvisioningState.States state, byte[] data) {
        mProvisionedMeshNode = meshNode;
        Log.d(TAG, "onProvisioningCompleted: " + mProvisionedMeshNode.getUnicastAddress());
        if (state == ProvisioningState.States.PROVISIONING_COMPLETE) {
            onProvisioningCompleted(meshNode);
        }
        mProvisioningStateLiveData.onMeshNodeStateUpdated(ProvisionerStates.fromStatusCode(state.getState()));

    }

    /**
     * Only PROVISIONING_FAILED ends registration; other states passed here are just reported to
     * the LiveData.
     */
    @Override
    public void onProvisioningFailed(UnprovisionedMeshNode meshNode, ProvisioningState.States state, byte[] data) {
        if (state == ProvisioningState.States.PROVISIONING_FAILED) {
            notifyRegisterFailed(RegisterCallback.RegisterError.ProvisioningException);
        }
        mProvisioningStateLiveData.onMeshNodeStateUpdated(ProvisionerStates.fromStatusCode(state.getState()));
    }

    /**
     * Called after an outgoing message to dst has been processed, and the destination node becomes
     * the cached node. During setup, each configuration request type is reported as its sending
     * progress state. Composition, TTL and app key requests also update the register state.
     */
    @Override
    public void onMeshMessageProcessed(int dst, @NonNull MeshMessage meshMessage) {
        final ProvisionedMeshNode node = mMeshNetwork.getNode(dst);
        if (node != null) {
            mProvisionedMeshNode = node;
            if (meshMessage instanceof ConfigCompositionDataGet) {
                Log.d(TAG, "onMeshMessageProcessed: ConfigCompositionDataGet " + mSetupProvisionedNode);
                if (mSetupProvisionedNode) {
                    mProvisioningStateLiveData.onMeshNodeStateUpdated(ProvisionerStates.COMPOSITION_DATA_GET_SENT);
                    // mRegisterState changes here only when it already has a value, but the
                    // callback is told CONFIG_COMPOSITION_DATA_GETTING in either case.
                    if (mRegisterState != null) {
                        mRegisterState = RegisterState.State.CONFIG_COMPOSITION_DATA_GETTING;
                    }
                    if (mRegisterCallback != null) {
                        mRegisterCallback.onStateChanged(mProvisioningDevice, RegisterState.State.CONFIG_COMPOSITION_DATA_GETTING);
                    }

                }
            } else if (meshMessage instanceof ConfigDefaultTtlGet) {
                Log.d(TAG, "onMeshMessageProcessed: ConfigDefaultTtlGet " + mSetupProvisionedNode);
                if (mSetupProvisionedNode) {
                    mProvisioningStateLiveData.onMeshNodeStateUpdated(ProvisionerStates.SENDING_DEFAULT_TTL_GET);
                    mRegisterState = RegisterState.State.CONFIG_DEFAULT_TTL_GETING;
                    if (mRegisterCallback != null) {
                        mRegisterCallback.onStateChanged(mProvisioningDevice, mRegisterState);
                    }
                }
            } else if (meshMessage instanceof ConfigAppKeyAdd) {
                Log.d(TAG, "onMeshMessageProcessed: ConfigAppKeyAdd " + mSetupProvisionedNode);
                if (mSetupProvisionedNode) {
                    mProvisioningStateLiveData.onMeshNodeStateUpdated(ProvisionerStates.SENDING_APP_KEY_ADD);
                    mRegisterState = RegisterState.State.CONFIG_APPKEY_ADDING;
                    if (mRegisterCallback != null) {
                        mRegisterCallback.onStateChanged(mProvisioningDevice, mRegisterState);
                    }
                }
            } else if (meshMessage instanceof ConfigNetworkTransmitSet) {
                Log.d(TAG, "onMeshMessageProcessed: ConfigNetworkTransmitSet " + mSetupProvisionedNode);
                if (mSetupProvisionedNode) {
                    mProvisioningStateLiveData.onMeshNodeStateUpdated(ProvisionerStates.SENDING_NETWORK_TRANSMIT_SET);
                }
            }

        }
    }


    /**
     * Routes replies by opcode, but only for messages from nodes known to the network; others are
     * ignored. During setup, the branch reporting COMPOSITION_DATA_STATUS_RECEIVED sends
     * ConfigDefaultTtlGet 500 ms later. The DEFAULT_TTL_STATUS_RECEIVED branch sends
     * ConfigNetworkTransmitSet after 1500 ms, the NETWORK_TRANSMIT_STATUS_RECEIVED branch sends
     * ConfigAppKeyAdd after 1500 ms, and the ConfigAppKeyStatus branch ends the attempt.
     */
    @Override
    public void onMeshMessageReceived(int src, @NonNull MeshMessage meshMessage) {
        Log.d(TAG, "onMeshMessageReceived: " + meshMessage.getOpCode());
        final ProvisionedMeshNode node = mMeshNetwork.getNode(src);

        if (node != null) {
            // This opcode is cast to ProxyConfigFilterStatus, and its sender becomes the selected
            // node.
            if (meshMessage.getOpCode() == 3) {
                mProvisionedMeshNode = node;
                setSelectedMeshNode(mProvisionedMeshNode);
                final ProxyConfigFilterStatus proxyFilterStatus = (ProxyConfigFilterStatus) meshMessage;
                final int sourceAddress = proxyFilterStatus.getSrc();
                Log.v(TAG, "Proxy configuration source: " + MeshAddress.formatAddress(sourceAddress, false));

            } else if (meshMessage.getOpCode() == 2) {


                // Outside setup, this reply only refreshes the cached node through updateNode, as
                // in the next two stages.
                if (mSetupProvisionedNode) {

                    mProvisioningStateLiveData.onMeshNodeStateUpdated(ProvisionerStates.COMPOSITION_DATA_STATUS_RECEIVED);
                    mRegisterState = RegisterState.State.CONFIG_COMPOSITION_DATA_GET;
                    if (mRegisterCallback != null) {
                        mRegisterCallback.onStateChanged(mProvisioningDevice, mRegisterState);
                    }
                    // The delayed request uses the node captured from this message, so it goes to
                    // the node that replied even if the cache changes in the meantime.
                    mHandler.postDelayed(() -> {
                        final ConfigDefaultTtlGet request = new ConfigDefaultTtlGet();
                        mMeshManagerApi.createMeshPdu(node.getUnicastAddress(), request);
                    }, 500);
                } else {
                    updateNode(node);
                }
            } else if (meshMessage.getOpCode() == 32782) {
                // Reports the default TTL stage, then posts the network transmit set 1500 ms
                // later.
                if (mSetupProvisionedNode) {
                    mProvisioningStateLiveData.onMeshNodeStateUpdated(ProvisionerStates.DEFAULT_TTL_STATUS_RECEIVED);
                    mRegisterState = RegisterState.State.CONFIG_DEFAULT_TTL_GET;
                    if (mRegisterCallback != null) {
                        mRegisterCallback.onStateChanged(mProvisioningDevice, mRegisterState);
                    }
                    mHandler.postDelayed(() -> {
                        final ConfigNetworkTransmitSet request = new ConfigNetworkTransmitSet(2, 1);
                        mMeshManagerApi.createMeshPdu(node.getUnicastAddress(), request);
                    }, 1500);

                } else {
                    updateNode(node);
                }
            } else if (meshMessage.getOpCode() == 32805) {
                if (mSetupProvisionedNode) {
                    mProvisioningStateLiveData.onMeshNodeStateUpdated(ProvisionerStates.NETWORK_TRANSMIT_STATUS_RECEIVED);
                    // Looks up the app key the same way addAppKey does: index 0, created and bound
                    // to network key 0 when missing, failing with ConfigAppkeyAddingException if
                    // it cannot be added.
                    ApplicationKey appKey = mMeshNetwork.getAppKey(0);
                    if (appKey == null) {
                        appKey = mMeshNetwork.createAppKey();
                        if (mMeshNetwork.addAppKey(appKey)) {
                            appKey.setBoundNetKeyIndex(0);
                        } else {
                            appKey = null;
                        }
                    }
                    if (appKey != null) {
                        ApplicationKey key = appKey;
                        mHandler.postDelayed(() -> {
                            NetworkKey networkKey = mMeshNetwork.getNetKeys().get(key.getBoundNetKeyIndex());
                            Log.d(TAG, "onMeshMessageReceived: app key add netid " + SecureUtils.calculateK3(networkKey.getKey()));
                            ConfigAppKeyAdd configAppKeyAdd = new ConfigAppKeyAdd(networkKey, key);
                            mMeshManagerApi.createMeshPdu(node.getUnicastAddress(), configAppKeyAdd);
                        }, 1500);

                    } else {
                        mSetupProvisionedNode = false;
                        mProvisioningStateLiveData.onMeshNodeStateUpdated(ProvisionerStates.APP_KEY_STATUS_RECEIVED);
                        notifyRegisterFailed(RegisterCallback.RegisterError.ConfigAppkeyAddingException);
                    }
                } else {
                    updateNode(node);
                }
            } else if (meshMessage.getOpCode() == 32771) {
                // The cast happens before the setup check, so this opcode is expected to always
                // carry a ConfigAppKeyStatus.
                final ConfigAppKeyStatus configAppKeyStatus = (ConfigAppKeyStatus) meshMessage;
                if (mSetupProvisionedNode) {
                    // Clearing the flag first ends the setup chain whether the status is a success
                    // or a failure.
                    mSetupProvisionedNode = false;
                    // On success, registration finishes without notifyRegisterFailed.
                    // CONFIG_APPKEY_ADD is reported, then the register timeout, device and
                    // callback are cleared as a failure would clear them.
                    if (configAppKeyStatus.isSuccessful()) {
                        mRegisterState = RegisterState.State.CONFIG_APPKEY_ADD;
                        if (mRegisterCallback != null) {
                            mRegisterCallback.onStateChanged(mProvisioningDevice, mRegisterState);
                        }
                        mHandler.removeCallbacks(mRegisterTimeout);
                        mProvisioningDevice = null;
                        mRegisterCallback = null;
                    } else {
                        notifyRegisterFailed(RegisterCallback.RegisterError.ConfigAppkeyAddingException);
                    }
                    mProvisioningStateLiveData.onMeshNodeStateUpdated(ProvisionerStates.APP_KEY_STATUS_RECEIVED);
                } else {
                    updateNode(node);
                }
            } else if (meshMessage.getOpCode() == 32830) {
                // This opcode only refreshes the cached node.
                updateNode(node);
            } else if (meshMessage.getOpCode() == 32793) {
                final ConfigModelPublicationStatus configModelPublicationStatus = (ConfigModelPublicationStatus) meshMessage;
                if (updateNode(node)) {
                    final Map<Integer, Element> elements = node.getElements();
                    if (elements.containsKey(configModelPublicationStatus.getElementAddress())) {
                    }
                }
            } else if (meshMessage.getOpCode() == 32799) {
                final ConfigModelSubscriptionStatus configModelSubscriptionStatus = (ConfigModelSubscriptionStatus) meshMessage;
                if (updateNode(node)) {
                    final Map<Integer, Element> elements = node.getElements();
                    if (elements.containsKey(configModelSubscriptionStatus.getElementAddress())) {
                        final MeshModel model = elements.get(configModelSubscriptionStatus.getElementAddress()).getMeshModels()
                                .get(configModelSubscriptionStatus.getModelIdentifier());

                    }
                }
            } else if (meshMessage.getOpCode() == 32842) {
                final ConfigNodeResetStatus configNodeResetStatus = (ConfigNodeResetStatus) meshMessage;

                loadNodes();
            } else if (meshMessage.getOpCode() == 32808) {
                if (updateNode(node)) {
                    final ConfigRelayStatus configRelayStatus = (ConfigRelayStatus) meshMessage;

                }
            } else if (meshMessage.getOpCode() == 6) {
                if (updateNode(node)) {
                    final Map<Integer, Element> elements = node.getElements();
                    final Element element = elements.get(meshMessage.getSrc());
                    final MeshModel model = element.getMeshModels().get(0);

                }
            } else if (meshMessage.getOpCode() == 32828) {
                if (updateNode(node)) {
                    final Map<Integer, Element> elements = node.getElements();
                    final Element element = elements.get(meshMessage.getSrc());
                    final MeshModel model = element.getMeshModels().get(0);

                }
            } else if (meshMessage.getOpCode() == 32788) {
                if (updateNode(node)) {
                    final ConfigProxyStatus configProxyStatus = (ConfigProxyStatus) meshMessage;

                }
            } else if (meshMessage.getOpCode() == 33284) {
                if (updateNode(node)) {
                    final GenericOnOffStatus status = (GenericOnOffStatus) meshMessage;
                    final Map<Integer, Element> elements = node.getElements();
                    if (elements.containsKey(status.getSrcAddress())) {
                        Element element = elements.get(status.getSrcAddress());
                        MeshModel model = element.getMeshModels().get(4096);
                    }

                }
            } else if (meshMessage.getOpCode() == 33288) {
                if (updateNode(node)) {
                    final GenericLevelStatus status = (GenericLevelStatus) meshMessage;
                    final Map<Integer, Element> elements = node.getElements();
                    if (elements.containsKey(status.getSrcAddress())) {
                        Element element = elements.get(status.getSrcAddress());
                        MeshModel model = element.getMeshModels().get(4098);
                    }

                }
            } else if (meshMessage.getOpCode() == 94) {
                if (updateNode(node)) {
                    final SceneStatus status = (SceneStatus) meshMessage;
                    final Map<Integer, Element> elements = node.getElements();
                    if (elements.containsKey(status.getSrcAddress())) {

                        final Element element = elements.get(status.getSrcAddress());

                    }
                }
            } else if (meshMessage.getOpCode() == 33349) {
                if (updateNode(node)) {
                    final SceneRegisterStatus status = (SceneRegisterStatus) meshMessage;
                    final Map<Integer, Element> elements = node.getElements();
                    if (elements.containsKey(status.getSrcAddress())) {
                    }

                }
            } else if (meshMessage instanceof VendorModelMessageStatus) {
                if (updateNode(node)) {
                    final VendorModelMessageStatus status = (VendorModelMessageStatus) meshMessage;
                    final Map<Integer, Element> elements = node.getElements();
                    if (elements.containsKey(status.getSrcAddress())) {

                        final Element element = elements.get(status.getSrcAddress());

                    }

                }
            }
        }

        // Re-reads the network from the API after every received message, so mMeshNetwork picks up
        // changes the API made while handling it.
        if (mMeshManagerApi.getMeshNetwork() != null)
            mMeshNetwork = mMeshManagerApi.getMeshNetwork();
    }


    /**
     * The destination node always becomes the cached node; during setup, the sent block
     * acknowledgement is also reported as progress.
     */
    @Override
    public void onBlockAcknowledgementProcessed(int dst, @NonNull ControlMessage controlMessage) {
        final ProvisionedMeshNode node = mMeshNetwork.getNode(dst);
        if (node != null) {
            mProvisionedMeshNode = node;
            if (mSetupProvisionedNode) {
                mProvisioningStateLiveData.onMeshNodeStateUpdated(ProvisionerStates.SENDING_BLOCK_ACKNOWLEDGEMENT);

            }

        }
    }


    /**
     * Works like onBlockAcknowledgementProcessed, but for acknowledgements received from src.
     */
    @Override
    public void onBlockAcknowledgementReceived(int src, @NonNull ControlMessage controlMessage) {
        final ProvisionedMeshNode node = mMeshNetwork.getNode(src);
        if (node != null) {
            mProvisionedMeshNode = node;
            if (mSetupProvisionedNode) {
                mProvisioningStateLiveData.onMeshNodeStateUpdated(ProvisionerStates.BLOCK_ACKNOWLEDGEMENT_RECEIVED);

            }
        }
    }

    /**
     * The cached node becomes whatever the network holds at dst, which is null when dst is not a
     * known node.
     */
    @Override
    public void onTransactionFailed(final int dst, final boolean hasIncompleteTimerExpired) {
        mProvisionedMeshNode = mMeshNetwork.getNode(dst);

    }

    /**
     * A payload that could not be decoded still refreshes the cached node through updateNode, if
     * the sender is known.
     */
    @Override
    public void onUnknownPduReceived(int src, byte[] accessPayload) {
        final ProvisionedMeshNode node = mMeshNetwork.getNode(src);
        if (node != null) {
            updateNode(node);
        }
    }

    @Override
    public void onMessageDecryptionFailed(String meshLayer, String errorMessage) {
        Log.e(TAG, "Decryption failed in " + meshLayer + " : " + errorMessage);
    }


    /**
     * Loads the imported network and notifies the import listener. Any exception in the try block,
     * including one thrown by the listener, is logged and answered with a new network from
     * createMeshNetwork.
     */
    @Override
    public void onNetworkImported(MeshNetwork meshNetwork) {
        try {
            loadNetwork(meshNetwork);
            if (mNetworkImportListener != null) {
                mNetworkImportListener.onNetworkImported();
            }

        } catch (Exception e) {
            Log.e(TAG, "onNetworkLoaded: 先前的网络信息已经损坏，将产生一个新的网络。");
            mMeshManagerApi.createMeshNetwork();
        }
    }

    @Override
    public void onNetworkImportFailed(String errorMessage) {
        if (mNetworkImportListener != null) {
            mNetworkImportListener.onNetworkImportFailed(errorMessage);

        }
    }

    /**
     * Network updates reload the local copy the same way, with the same fallback to a new network
     * if loading throws.
     */
    @Override
    public void onNetworkUpdated(MeshNetwork meshNetwork) {
        try {
            loadNetwork(meshNetwork);
            updateSelectedGroup();

        } catch (Exception e) {
            Log.e(TAG, "onNetworkLoaded: 先前的网络信息已经损坏，将产生一个新的网络。");
            mMeshManagerApi.createMeshNetwork();
        }
    }

    /**
     * Load failures use the import listener's failure callback; nothing is reported if no import
     * listener has been set.
     */
    @Override
    public void onNetworkLoadFailed(String errorMessage) {
        if (mNetworkImportListener != null) {
            mNetworkImportListener.onNetworkImportFailed(errorMessage);
        }

    }


    /**
     * Results of loadMeshNetwork come in here; if loading throws, a new network is created in its
     * place.
     */
    @Override
    public void onNetworkLoaded(MeshNetwork meshNetwork) {
        try {
            loadNetwork(meshNetwork);

        } catch (Exception e) {
            Log.e(TAG, "onNetworkLoaded: 先前的网络信息已经损坏，将产生一个新的网络。");
            mMeshManagerApi.createMeshNetwork();
        }
    }

    /**
     * The state becomes CONNECTING unless a deliberate reconnect is under way, so RECONNETING
     * survives until onDeviceConnected. The callback is always told CONNECTING.
     */
    @Override
    public void onDeviceConnecting(@NonNull final BluetoothDevice device) {
        Log.d(TAG, "onDeviceConnecting: " + mRegisterState);
        if (mNetStateListener != null) {
            mNetStateListener.onStateChanged(device, ConnectionStateListener.State.CONNECTING);
        }

        if (mRegisterState != RegisterState.State.RECONNETING) {
            mRegisterState = RegisterState.State.CONNECTING;
        }
        if (mRegisterCallback != null) {
            mRegisterCallback.onStateChanged(mProvisioningDevice, RegisterState.State.CONNECTING);
        }
    }

    /**
     * Cancels the connect timeout, then moves to DISCOVERING for a first connection or to
     * RECONNETTED after the reconnect that follows provisioning. The callback gets DISCOVERING in
     * both cases.
     */
    @Override
    public void onDeviceConnected(@NonNull final BluetoothDevice device) {
        Log.d(TAG, "onDeviceConnected: " + mRegisterState);
        mHandler.removeCallbacks(mConnectTimeout);
        if (mRegisterState != RegisterState.State.RECONNETING) {
            mRegisterState = RegisterState.State.DISCOVERING;
        } else {
            mRegisterState = RegisterState.State.RECONNETTED;
        }
        if (mRegisterCallback != null) {
            mRegisterCallback.onStateChanged(mProvisioningDevice, RegisterState.State.DISCOVERING);
        }
    }

    @Override
    public void onServicesDiscovered(final @NonNull BluetoothDevice device, final boolean optionalServicesFound) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onDeviceReady(@NonNull final BluetoothDevice device) {
    }

    @Override
    public void onBondingRequired(@NonNull final BluetoothDevice device) {

    }

    @Override
    public void onBonded(@NonNull final BluetoothDevice device) {
    }

    @Override
    public void onBondingFailed(@NonNull final BluetoothDevice device) {
    }

    @Override
    public void onDataReceived(BluetoothDevice device, int mtu, byte[] pdu) {
        // PDU received, forward it to the mesh manager API.
        Log.d(TAG, "onDataReceived: mtu " + mtu + " pdu " + pdu);
        mMeshManagerApi.handleNotifications(mtu, pdu);
    }

    @Override
    public void onDataSent(BluetoothDevice device, int mtu, byte[] pdu) {
        // PDU sent, forward it to the mesh manager API.
        mMeshManagerApi.handleWriteCallbacks(mtu, pdu);
    }

    @Override
    public void onDeviceDisconnecting(@NonNull final BluetoothDevice device) {
        Log.v(TAG, "mesh Disconnecting..." + mIsReconnectingFlag);
    }

    /**
     * Decides whether a disconnect ends registration. After the proxy reconnect (flag set), a drop
     * fails with ConnectionClosed unless the state is CONFIG_APPKEY_ADD. Without the flag, a drop
     * fails unless the state is RECONNETING, which lets the intended disconnect in
     * onProvisioningCompleted through. For example, state CONFIG_DEFAULT_TTL_GET with the flag set
     * clears the flag and fails with ConnectionClosed.
     */
    @Override
    public void onDeviceDisconnected(@NonNull final BluetoothDevice device) {
        Log.v(TAG, "Disconnected " + mIsReconnectingFlag);
        if (mNetStateListener != null) {
            mNetStateListener.onStateChanged(device, ConnectionStateListener.State.DISCONNECTED);
        }
        if (mIsReconnectingFlag) {
            mIsReconnectingFlag = false;
            if (mRegisterState != RegisterState.State.CONFIG_APPKEY_ADD) {
                notifyRegisterFailed(RegisterCallback.RegisterError.ConnectionClosed);
            }
        } else {
            if (mRegisterState != RegisterState.State.RECONNETING) {
                notifyRegisterFailed(RegisterCallback.RegisterError.ConnectionClosed);
            }
        }
        // Every disconnect stops the setup chain, so configuration replies that arrive late no
        // longer advance registration.
        mSetupProvisionedNode = false;

    }

    @Override
    public void onLinkLossOccurred(@NonNull final BluetoothDevice device) {
        Log.v(TAG, "Link loss occurred");
    }

    /**
     * Every BLE error reports DISCONNECTED to the net state listener and ends registration with
     * ConnectionClosed. The device must be non-null for the log line.
     */
    @Override
    public void onError(final BluetoothDevice device, @NonNull final String message, final int errorCode) {
        Log.e(TAG, message + " (code: " + errorCode + "), device: " + device.getAddress());
        if (mNetStateListener != null) {
            mNetStateListener.onStateChanged(device, ConnectionStateListener.State.DISCONNECTED);
        }
        notifyRegisterFailed(RegisterCallback.RegisterError.ConnectionClosed);
    }

    @Override
    public void onDeviceNotSupported(@NonNull final BluetoothDevice device) {
        Log.d(TAG, "onDeviceNotSupported: ...");
    }


    /**
     * Clears LiveData related to provisioning
     */
    public void clearProvisioningLiveData() {
        // Resets registration bookkeeping without touching the connection. It stops scanning,
        // cancels any pending reconnect scan, clears both flags and drops the device and the
        // cached nodes; mRegisterState and mRegisterCallback keep their values.
        stopScan();
        mHandler.removeCallbacks(mReconnectRunnable);
        mSetupProvisionedNode = false;
        mIsReconnectingFlag = false;
        Log.d(TAG, "clearProvisioningLiveData: mProvisioningDevice..");
        mProvisioningDevice = null;
        mUnprovisionedMeshNode = null;
        mProvisionedMeshNode = null;
    }

    /**
     * Returns the node UUID recorded under this key, or null if there is none.
     */
    public String getUUID(String deviceAddress) {
        return mProvisionedMeshNodes.getOrDefault(deviceAddress, null);
    }

    /**
     * Does nothing when the UUID is not in the API's network; otherwise the node is deleted
     * through mMeshNetwork.
     */
    public void removeNode(String uuid) {
        ProvisionedMeshNode node = mMeshManagerApi.getMeshNetwork().getNode(uuid);
        if (node != null) {
            mMeshNetwork.deleteNode(node);
        }
    }

    public void setSelectedGroup(final int position) {

    }

    public void setSelectedMeshNode(ProvisionedMeshNode meshNode) {
        mProvisionedMeshNode = meshNode;
    }


    /**
     * Continues after PROVISIONING_COMPLETE. It records device identifier to node UUID, moves to
     * RECONNETING, disconnects, and one second later runs mReconnectRunnable to look for the node
     * as a proxy.
     */
    private void onProvisioningCompleted(ProvisionedMeshNode meshNode) {
        mProvisionedMeshNode = meshNode;
        mProvisionedMeshNodes.put(mClient.getDevice().getIdentifier(), meshNode.getUuid());

        // RECONNETING is set before the disconnect so that onDeviceDisconnected treats the
        // disconnect as intended and does not fail the registration.
        mRegisterState = RegisterState.State.RECONNETING;
        if (mRegisterCallback != null) {
            mRegisterCallback.onStateChanged(mProvisioningDevice, mRegisterState);
        }
        mClient.disconnect();
        loadNodes();
        // 1000 ms after the disconnect, startScan looks for the node as a proxy;
        // clearProvisioningLiveData cancels this if it runs first.
        mHandler.postDelayed(mReconnectRunnable, 1000);
    }

}
