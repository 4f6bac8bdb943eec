/*
 * BLE mesh device built from a scan result, whose advertisement is parsed for manufacturer ID,
 * model string, and a length-prefixed ID that becomes both a CRC user ID and a hex identifier.
 * Each constructor and updateScanResult stores the scan data, stamps the update time in seconds,
 * then runs parseScanResult before any check or log uses the parsed fields. Display name and
 * support checks come from the native library loaded in the static block. getRssi reports 0 for
 * disconnected devices not seen for over 15 seconds, and parcel writing appends mesh fields after
 * the base fields in a fixed order.
 */
package com.valmezo.zylink.network.adapter;

import android.bluetooth.BluetoothDevice;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;

import com.valmezo.zylink.network.AdviseParser;
import com.valmezo.zylink.network.ConnectionStateListener;
import com.valmezo.zylink.network.NetworkUtils;
import com.valmezo.zylink.network.ZYNetworkDevice;
import com.valmezo.zylink.utils.LogUtils;
import com.valmezo.zylink.utils.Strings;
import com.valmezo.zylink.zylight.ZYLightClientManager;

import java.util.Arrays;

import no.nordicsemi.android.mesh.MeshBeacon;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class ZYMeshDevice extends ZYNetworkDevice {

    static {
        //加载动态库
        System.loadLibrary("zylink");
    }

    /**
     * getUserID falls back to this when no ID was parsed, and isDefualtDevice treats it as the
     * default-device marker.
     */
    private static final String  DEFAULT_USERID = "0000";
    private static final String DEFAULT_IDENTIFIER = "000000";
    private static final String TAG = "ZYMeshDevice";
    private BluetoothDevice device;
    private MeshBeacon beacon;
    private ScanResult scanResult;
    /**
     * Seconds since the epoch; getRssi uses it for staleness and updateScanResult for spacing
     * discovery logs.
     */
    private long lastUpdateTime;
    private String userId;
    /**
     * Set only from outside; a value of 1 makes isAdversingNetId true.
     */
    private int adversingKind;

    /**
     * parseScanResult reads the scan record's bytes, so the scan result is expected to carry a
     * record even though the name lookup tolerates a missing one.
     */
    public ZYMeshDevice(ScanResult scanResult, MeshBeacon beacon, ZYNetworkDevice.NetworkType type){
        super(scanResult, beacon);
        this.scanResult = scanResult;
        this.device = scanResult.getDevice();
        this.type = type;
        ScanRecord scanRecord = scanResult.getScanRecord();
        if (scanRecord!=null){
            this.name = scanRecord.getDeviceName();
        }
        this.rssi = scanResult.getRssi();
        this.beacon = beacon;
        lastUpdateTime = System.currentTimeMillis()/1000;
        parseScanResult();
        // Runs after parsing because the native check takes the parsed mfid, generation,
        // identifier and userId; only accepted devices are logged.
        if (isLegal()){
            ZYLightClientManager.onLogMessage("ZYBleClient", LogUtils.formatZyLogMessage(String.format("发现设备,"+ getShowName()+",设备内部代号,"+ this.generation+",设备唯一编码,"+ this.identifier), 0));
        }
    }

    public void updateScanResult(ScanResult scanResult, MeshBeacon beacon, ZYNetworkDevice.NetworkType type){
        this.scanResult = scanResult;
        this.type = type;
        long currentTime = System.currentTimeMillis()/1000;
        // Both times are in seconds, so the log below fires only after more than 1000 * 60 = 60000
        // s (about 16.7 hours) without an update.
        long delay = currentTime - this.lastUpdateTime;
        this.lastUpdateTime = currentTime;
        ScanRecord scanRecord = scanResult.getScanRecord();
        if (scanRecord!=null){
            String deviceName = scanRecord.getDeviceName();
            // A scan without a name keeps the previously stored name rather than clearing it.
            if (deviceName!= null && !deviceName.isEmpty()){
                this.name = scanRecord.getDeviceName();
            }

        }
        this.rssi = scanResult.getRssi();
        this.beacon = beacon;
        parseScanResult();
        if (delay > (1000 * 60)){
            ZYLightClientManager.onLogMessage("ZYBleClient", LogUtils.formatZyLogMessage(String.format("发现设备,"+ getShowName()+",设备内部代号,"+ this.generation+",设备唯一编码,"+ this.identifier), 0));
        }
    }

    /**
     * Same as the beacon constructor, but beacon stays null.
     */
    public ZYMeshDevice(ScanResult scanResult, ZYNetworkDevice.NetworkType type){
        super(scanResult);
        this.scanResult = scanResult;
        this.device = scanResult.getDevice();
        this.type = type;
        ScanRecord scanRecord = scanResult.getScanRecord();
        if (scanRecord!=null){
            this.name = scanRecord.getDeviceName();
        }
        this.rssi = scanResult.getRssi();
        lastUpdateTime = System.currentTimeMillis()/1000;
        parseScanResult();
        if (isLegal()){
            ZYLightClientManager.onLogMessage("ZYBleClient", LogUtils.formatZyLogMessage(String.format("发现设备,"+ getShowName()+",设备内部代号,"+ this.generation+",设备唯一编码,"+ this.identifier), 0));
        }
    }

    /**
     * Same as the beacon overload, except the stored beacon is left unchanged.
     */
    public void updateScanResult(ScanResult scanResult, ZYNetworkDevice.NetworkType type){
        long currentTime = System.currentTimeMillis()/1000;
        long delay = currentTime - this.lastUpdateTime;
        this.lastUpdateTime = currentTime;
        this.scanResult = scanResult;
        this.type = type;
        ScanRecord scanRecord = scanResult.getScanRecord();
        if (scanRecord!=null){
            String deviceName = scanRecord.getDeviceName();
            if (deviceName!= null && !deviceName.isEmpty()){
                this.name = scanRecord.getDeviceName();
            }

        }
        this.rssi = scanResult.getRssi();
        parseScanResult();
        if (delay > (1000 * 60)){
            ZYLightClientManager.onLogMessage("ZYBleClient", LogUtils.formatZyLogMessage(String.format("发现设备,"+ getShowName()+",设备内部代号,"+ this.generation+",设备唯一编码,"+ this.identifier), 0));
        }
    }

    /**
     * Base fields come first via super, then device, scanResult, beacon, userId and
     * lastUpdateTime, matching writeToParcel; adversingKind is not parceled and restores as 0.
     */
    public ZYMeshDevice(Parcel in){
        super(in);
        this.device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        this.scanResult = in.readParcelable(ScanResult.class.getClassLoader());
        this.beacon = in.readParcelable(MeshBeacon.class.getClassLoader());
        this.userId = in.readString();
        this.lastUpdateTime = in.readLong();
    }

    /**
     * Bytes 0-1 are the little-endian manufacturer ID, then a zero-terminated model string, then
     * the ID block; e.g. {0x05,0x09,'p','l','1','0','3',0x00,L,...} gives mfid 0x0905, generation
     * "pl103" from bytes 2-6, and parseSeqNo at offset 8.
     */
    private void parseScanResult(){
        AdviseParser adviseParser = new AdviseParser();
        adviseParser.parseAdvertisementPacket(scanResult.getScanRecord().getBytes());
        byte[] mfgData = adviseParser.GetMfgData();
        if (mfgData!=null && mfgData.length >= 4){
            mfid = (mfgData[0] & 0x00ff) | (( mfgData[1] & 0x00ff) << 8);
            int i = 2;
            // Stops at the first zero byte; with none, i reaches the array length, the rest of the
            // array becomes generation, and parseSeqNo at length+1 returns at once because fewer
            // than 2 bytes remain.
            while (i < mfgData.length){
                if (mfgData[i] == 0x00){
                    break;
                }
                i++;
            }
            // i > 2 keeps generation non-empty; a zero at byte 2 leaves generation and the ID
            // fields as they were.
            if (i > 2 && i <= mfgData.length){
                generation = new String(mfgData, 2, i-2);
                parseSeqNo(mfgData, i+1);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        // Mesh devices compare by Bluetooth MAC; against another ZYNetworkDevice the base compares
        // this MAC with that device's getAddress.
        if (object instanceof ZYMeshDevice) {
            final ZYMeshDevice other = (ZYMeshDevice) object;
            return device.getAddress().equals(other.device.getAddress());
        }
        return super.equals(object);
    }

    @Override
    public String getAddress() {
        return device.getAddress();
    }


    public int getAdversingKind() {
        return adversingKind;
    }

    public MeshBeacon getBeacon() {
        return beacon;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /**
     * Updated at t=100 s and read while disconnected at t=116 gives 0, at t=115 the stored value;
     * any state other than DISCONNECTED always returns the stored value.
     */
    @Override
    public int getRssi() {
        long newtime = System.currentTimeMillis()/1000;
        if (getConnStat() == ConnectionStateListener.State.DISCONNECTED && (newtime - lastUpdateTime) > 15){
            return 0;
        }
        return super.getRssi();
    }



    public ScanResult getScanResult() {
        return scanResult;
    }

    @Override
    public String getShowName() {
        return getShowName(generation);
    }

    /**
     * Display name is computed natively from the model string alone.
     */
    public native String getShowName(String generation);

    @Override
    public String getUserID() {
        return userId == null? DEFAULT_USERID : userId;
    }

    public boolean isAdversingNetId() {
        return adversingKind == 1;
    }

    @Override
    public boolean isConnected() {
        return super.isConnected();
    }

    /**
     * identifier starts as an empty string and is set only by parseSeqNo, so a device with no
     * parsed ID block counts as default.
     */
    public boolean isDefualtDevice(){
        return identifier.isEmpty() || getUserID().equals(DEFAULT_USERID);
    }

    public boolean isLegal(){
        return isSupportDevice(this.mfid, this.generation, this.identifier, this.userId);
    }

    public native boolean isSupportDevice(int srvid, String generation, String identifier, String userID);

    /**
     * Unlike isLegal, checks only the fixed manufacturer ID and a fixed list of model strings,
     * ignoring identifier and userId.
     */
    public boolean isZYSupportDevice(){
        return this.mfid == 0x0905
                &&  (generation.equals("pl103")
                ||  generation.equals("pl105")
                ||  generation.equals("pl109")
                ||  generation.equals("plg106")
                ||  generation.equals("plx104")
                ||  generation.equals("plx105")
                ||  generation.equals("plm103")
                ||  generation.equals("pl113")
                ||  generation.equals("plg105")
                ||  generation.equals("plb104"));

    }

    @Override
    public boolean matches(ScanResult scanResult) {
        // A scan result belongs to this device when its MAC matches the stored BluetoothDevice's
        // MAC.
        return this.device.getAddress().equals(scanResult.getDevice().getAddress());
    }

    /**
     * Layout at offset is a length byte L followed by L ID bytes. For example, at offset 6 with
     * L=3, bytes 7..9 are read, and the array needs at least 10 bytes.
     */
    public void parseSeqNo(byte[] notifyData, int offset){
        // Needs the length byte plus at least one more byte; an offset at or past the end also
        // returns here.
        if (notifyData.length - offset < 2) return;
        // The length byte is read as unsigned, so values above 127 stay positive.
        int uersIdLen = notifyData[offset] & 0xFF;
        // Rejects a declared length running past the array; L = 0 passes, giving an empty ID
        // range.
        if (offset + uersIdLen + 1 > notifyData.length ) return;
        byte[] userIdArray = Arrays.copyOfRange(notifyData, offset+1, offset+uersIdLen+1);
        // userId and identifier come from the same L bytes: one as a CRC string, the other as hex.
        this.userId = NetworkUtils.getCrcString(userIdArray);
        this.identifier = Strings.bytesToHexString(notifyData, offset+1, uersIdLen);
    }

    /**
     * Rebuilds through the Parcel constructor, so it relies on writeToParcel's field order.
     */
    public static final Parcelable.Creator<ZYMeshDevice> CREATOR  = new Parcelable.Creator<ZYMeshDevice>() {
        @Override
        public ZYMeshDevice createFromParcel(Parcel source) {
            return new ZYMeshDevice(source);
        }

        @Override
        public ZYMeshDevice[] newArray(int size) {
            return new ZYMeshDevice[size];
        }
    } ;

    public void setAdversingKind(int adversingKind) {
        this.adversingKind = adversingKind;
    }


    @Override
    public void update(ZYNetworkDevice newDevice) {
        super.update(newDevice);
        this.lastUpdateTime = System.currentTimeMillis()/1000;
        this.scanResult = ((ZYMeshDevice)newDevice).scanResult;
        this.beacon = ((ZYMeshDevice)newDevice).beacon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(device, flags);
        dest.writeParcelable(scanResult, flags);
        dest.writeParcelable(beacon, flags);
        dest.writeString(userId);
        dest.writeLong(lastUpdateTime);
    }

    private native Message parseBroadcast(byte[] notifyData);

    public void getState(){

    }
}
