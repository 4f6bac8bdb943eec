/*
 * Keeps a single process-wide manager that binds to the Bluetooth LE service, starts device
 * discovery and turns each scan result into a YCLightClient. Init must run first: it stores the
 * context and calls SetUp, which requests the bind. The service object arrives later in
 * onServiceConnected, and StartDiscover needs it. Once the service initializes, scan events reach
 * mServiceListener. That listener forwards start and stop to managerListener and passes found
 * devices through AppendDevice. AppendDevice adds each new client to the shared mClients list
 * before reporting it.
 */
package com.valmezo.zylink.yclight;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.valmezo.zylink.R;
import com.valmezo.zylink.network.AdviseParser;
import com.valmezo.zylink.network.BluetoothLeService;
import com.valmezo.zylink.utils.EDArrays;
import com.valmezo.zylink.zyutils.ZYBleServiceListener;

import java.util.ArrayList;
import java.util.List;

public class YCLightClientManager{
    private static final String TAG = "YCLightClientManager";
    /**
     * 设备扫描监听器
     */
    public static class YCLightClientManagerListener{
         /**
          * Empty default bodies let a caller override only the events it needs.
          */
         public void OnDiscoverStart(){}
         public void OnDeviceFound(YCLightClient client){}
         public void OnDiscoverStoped(){}
    }

    /**
     * Null until Init runs; SetUp and StartDiscover both dereference it.
     */
    private Context mContext = null;
    /**
     * Set only in onServiceConnected and cleared in onServiceDisconnected. It is null until the
     * bind completes, so StartDiscover throws if called too early.
     */
    private BluetoothLeService mBluetoothLeService;


    private YCLightClientManagerListener managerListener;
    public void SetManagerListener( YCLightClientManagerListener listener){
        this.managerListener = listener;
    }

    /**
     * 蓝牙扫描的监听器
     */
    private ZYBleServiceListener mServiceListener = new ZYBleServiceListener() {

        @Override
        public void OnDiscoverStart() {
            if(managerListener != null){
                managerListener.OnDiscoverStart();
            }
        }

        @Override
        public void OnDiscoverStop() {
            if(managerListener != null){
                managerListener.OnDiscoverStoped();
            }
        }

        @Override
        public void OnNewDeviceFound(final BluetoothDevice device,final ScanResult rssi) {
            Log.d(TAG,"OnNewDeviceFound...");
            byte[] advPacket = rssi.getScanRecord().getBytes();
            AppendDevice(device,advPacket);

        }
    };
    /**
     * binds to the background Bluetooth LE service, starting it if needed
     */
    public void SetUp(){
        Intent gattServiceIntent = new Intent(mContext, BluetoothLeService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. The returned flag only says
        // the bind was requested; the service itself is delivered asynchronously to
        // mServiceConnection.
        boolean isbind = mContext.bindService(gattServiceIntent, mServiceConnection,  Context.BIND_AUTO_CREATE);
        if(isbind){
            Log.d(TAG,"---------------");
        }else{
            Log.d(TAG,"===============");
        }
    }

    /**
     * start the process to discover the devices
     */
    public void StartDiscover(){
        // The service UUID comes from string resources.
        mBluetoothLeService.startDiscover(mContext.getString(R.string.ycunion_blue_uuid));
    }

    public YCLightClient FindClientByAddress(String address){
        return null;
    }

    /**
     * Every scan callback adds one entry, with no check against existing entries, so a device
     * reported twice appears twice.
     */
    private List<YCLightClient> mClients = new ArrayList<>();
    /**
     * Returns the live list rather than a copy, so callers see later additions and removals.
     */
    public List<YCLightClient> GetClients(){return this.mClients;}

    /**
     * Calling Init again replaces the context and binds again.
     */
    public void Init(Context context) {
        Log.d(TAG,"Init....");
        mContext = context;

        this.SetUp();
    }

    public void RemoveClient(YCLightClient client) {
        // List.remove(Object) drops the first equal entry and does nothing if the client is
        // absent.
        this.mClients.remove(client);
    }

    /**
     * Code to manage Service life cycle.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            // On failure the listener is never registered, so no scan events reach
            // managerListener, yet mBluetoothLeService stays non-null.
            if (!mBluetoothLeService.initialize()) {
                Log.e(TAG, "Unable to initialize Bluetooth");
                return;
            }

            mBluetoothLeService.setZYBleServiceListener(mServiceListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Until the service reconnects, StartDiscover dereferences null.
            mBluetoothLeService = null;
        }
    };

    private YCLightClientManager(){
    }

    /**
     * Holder idiom: INSTANCE is built on first access to this class, and JVM class initialization
     * makes that creation happen once.
     */
    public static class YCLightClientManagerHolder {
        private static final YCLightClientManager INSTANCE = new YCLightClientManager();

        private YCLightClientManagerHolder() {
        }

        public static YCLightClientManager getInstance() {
            return INSTANCE;
        }
    }

    public static YCLightClientManager GetInstance() {
        return YCLightClientManagerHolder.getInstance();
    }


    private void AppendDevice(BluetoothDevice bd,byte[] advPacket){
        Log.d(TAG,"on new yclight device found." + EDArrays.bytesToHexString(advPacket,":"));

        AdviseParser  parser = new AdviseParser();
        // Parses the raw scan record so the manufacturer-specific data can be pulled out.
        parser.parseAdvertisementPacket(advPacket);
        byte[] mfgData = parser.GetMfgData();
        // Indexing assumes the manufacturer data has at least two bytes. Shorter or absent data
        // throws here, before any client is added.
        byte b0 = mfgData[0];
        byte b1 = mfgData[1];

        YCLightClient YCLightClient = new YCLightClient();
        YCLightClient.SetMfgData(mfgData);

        // The client is added before the callback, so OnDeviceFound can already find it through
        // GetClients.
        mClients.add(YCLightClient);

        if(managerListener != null){
            this.managerListener.OnDeviceFound(YCLightClient);
        }

    }
}
