/*
 * Abstract Parcelable base for a discovered network device, holding its name, type, signal
 * strength, model string, identifier, manufacturer ID and connection state. Address, display name,
 * user ID, connection check and scan matching return fixed placeholder values here, and
 * ZYMeshDevice overrides several of them. writeToParcel and the Parcel constructor move the same
 * seven fields in the same order, with both enums stored by name. update merges a newer record
 * into an existing one without clearing strings already known.
 */
package com.valmezo.zylink.network;

import android.os.Parcel;
import android.os.Parcelable;

import no.nordicsemi.android.mesh.MeshBeacon;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * 设备信息
 * */
public abstract class ZYNetworkDevice implements Parcelable
{
    /**
     * Constants are written to a Parcel with name() and read back with valueOf, so renaming one
     * breaks reading parcels that hold the old name.
     */
    public static enum NetworkType{
        BLE_MESH_UPROVISIONED,  //未配网的mesh设备
        BLE_MESH_PROXY, //已经配网的mesh设备
        WIFI,   //wifi设备
        UNKOWN
    }

    /** 设备名 */
    protected  String name;
    /** 设备类型 */
    protected NetworkType type;
    /** 信号强度 */
    protected  int rssi;
    /** 设备内部型号 */
    protected String generation = "";
    /** 设备唯一编码 */
    protected String identifier = "";
    /** 厂商ID */
    protected  int mfid = 0;
    /** 设备状态 */
    protected ConnectionStateListener.State connStat;

    /**
     * Leaves type and connStat null, and writeToParcel calls name() on both, so they must be set
     * before the device is parceled.
     */
    public ZYNetworkDevice()
    {

    }

    /**
     * Both scan constructors ignore their arguments and only start the device as DISCONNECTED; the
     * subclass fills in every other field.
     */
    public ZYNetworkDevice(ScanResult scanResult) {
        connStat = ConnectionStateListener.State.DISCONNECTED;
    }

    public ZYNetworkDevice(ScanResult scanResult, MeshBeacon beacon){
        connStat = ConnectionStateListener.State.DISCONNECTED;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; valueOf throws
     * IllegalArgumentException if a stored enum name is unknown.
     */
    public ZYNetworkDevice(Parcel in){
        type = NetworkType.valueOf(in.readString());
        name = in.readString();
        rssi = in.readInt();
        generation = in.readString();
        identifier = in.readString();
        mfid = in.readInt();
        connStat = ConnectionStateListener.State.valueOf(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        // Identity rests on getAddress, so a subclass decides which devices are equal by
        // overriding it.
        if (object instanceof ZYNetworkDevice) {
            final ZYNetworkDevice other = (ZYNetworkDevice) object;
            return getAddress().equals(other.getAddress());
        }
        return super.equals(object);
    }

    /** 获取设备MAC地址*/
    public String getAddress() {
        // Placeholder address; ZYMeshDevice returns the Bluetooth MAC instead.
        return "----";
    }

    /** 获取设备连接状态 */
    public ConnectionStateListener.State getConnStat() {
        return connStat;
    }

    /** 获取设备内部型号 */
    public String getGeneration(){
        return generation;
    }

    /** 获取设备唯一编码*/
    public String getIdentifier(){
        return identifier;
    }

    /** 获取设备厂商ID */
    public int getMfid() {
        return mfid;
    }

    /** 获取设备名 */
    public String getName(){ return name; }

    /** 获取设备RSSI */
    public int getRssi() { return rssi; }

    /** 获取设备别名 */
    public String getShowName(){
        return "Unkown";
    }

    /** 获取设备类型 */
    public NetworkType getType(){
        return type;
    }

    /** 获取设备用户ID */
    public String getUserID(){return "0000";}

    /** 判断设备是否已连接 */
    public boolean isConnected(){
        return false;
    }

    /** 判断扫描的设备是本设备 */
    public boolean  matches(ScanResult scanResult){
        return false;
    }

    /** 设置设备状态 */
    public void setConnStat(ConnectionStateListener.State connStat) {
        this.connStat = connStat;
    }

    /** 设置设备名 */
    public void setName(String name) {
        this.name = name;
    }

    /** 设置设备RSSI */
    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    /** 设置设备类型 */
    public void setType(NetworkType type) {
        this.type = type;
    }

    /**
     * 更新设备信息
     * @param newDevice 新设备信息
     * */
    public void update(ZYNetworkDevice newDevice){
        // type, rssi and mfid are always overwritten, but name, identifier and generation change
        // only when the new value is non-null and non-empty: an old name "A" with a new empty name
        // stays "A".
        type = newDevice.type;
        rssi = newDevice.rssi;
        if (newDevice.name!=null && !newDevice.name.isEmpty()){
            name = newDevice.name;
        }

        if (newDevice.identifier != null && !newDevice.identifier.isEmpty()){
            identifier = newDevice.identifier;
        }

        if (newDevice.generation!=null && !newDevice.generation.isEmpty()){
            generation = newDevice.generation;
        }
        mfid = newDevice.mfid;
    }

    private void updateBleInfo(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        // Must stay in step with the Parcel constructor's read order; a null type or connStat
        // makes name() throw here.
        dest.writeString(type.name());
        dest.writeString(name);
        dest.writeInt(rssi);
        dest.writeString(generation);
        dest.writeString(identifier);
        dest.writeInt(mfid);
        dest.writeString(connStat.name());
    }
}
