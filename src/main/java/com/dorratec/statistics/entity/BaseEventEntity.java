/*
 * Holds the device and phone attributes shared by recorded statistics events, as fields that Gson
 * writes under their SerializedName keys and Room stores under their ColumnInfo column names. The
 * constructor fills the phone side from system build values, the firmware data source, network
 * state and the default time zone, so each new subclass instance already describes the handset it
 * was created on. The device fields, user id and coordinates stay null until a caller sets them.
 * Room reads and writes the private fields through the matching getter and setter pairs, so each
 * persisted field needs both.
 */
package com.dorratec.statistics.entity;

import platform.AudioRecordManager;
import platform.FirmwareDataSource;

import android.content.Context;
import android.os.Build;

import androidx.room.ColumnInfo;

import app.core.AppContextHolder;

import com.dorratec.common.util.Devices;
import com.dorratec.common.util.NetworkUtils;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;

/**
 * Declared abstract, so it is only built through subclasses such as EventEntity, whose
 * constructors run this constructor first.
 */
public abstract class BaseEventEntity {
    /**
     * user id
     */
    @SerializedName("user_id")
    @ColumnInfo(name = "user_id")
    private Integer userId;
    /**
     * device code
     */
    @SerializedName("device_code")
    @ColumnInfo(name = "device_code")
    private String deviceCode;
    /**
     * device sn
     */
    @SerializedName("device_sn")
    @ColumnInfo(name = "device_sn")
    private String deviceSn;
    /**
     * device model
     */
    @SerializedName("device_model")
    @ColumnInfo(name = "device_model")
    private String deviceModel;
    /**
     * device name
     */
    @SerializedName("device_name")
    @ColumnInfo(name = "device_name")
    private String deviceName;
    /**
     * device firmware version
     */
    @SerializedName("device_ver")
    @ColumnInfo(name = "device_ver")
    private String deviceVer;
    /**
     * phone device id
     */
    @NonNull
    @SerializedName("phone_id")
    @ColumnInfo(name = "phone_id")
    private String phoneId;
    /**
     * mobile phone model
     */
    @NonNull
    @SerializedName("phone_model")
    @ColumnInfo(name = "phone_model")
    private String phoneModel;
    /**
     * system SDK version
     */
    @NonNull
    @SerializedName("phone_os_ver")
    @ColumnInfo(name = "phone_os_ver")
    private String phoneOsVer;

    /**
     * system manufacturer
     */
    @NonNull
    @SerializedName("phone_manufacturer")
    @ColumnInfo(name = "phone_manufacturer")
    private String phoneManufacturer;

    /**
     * system brand
     */
    @NonNull
    @SerializedName("phone_brand")
    @ColumnInfo(name = "phone_brand")
    private String phoneBrand;

    /**
     * phone cpu
     */
    @SerializedName("phone_cpu")
    @ColumnInfo(name = "phone_cpu")
    private String phoneCpu;

    /**
     * phone carrier
     */
    @SerializedName("phone_carrier")
    @ColumnInfo(name = "phone_carrier")
    private String phoneCarrier;

    /**
     * phone access network way
     */
    @NonNull
    @SerializedName("phone_access")
    @ColumnInfo(name = "phone_access")
    private String phoneAccess;

    /**
     * if the access way is cellular, then it will display the cellular network type
     */
    @SerializedName("phone_access_subtype")
    @ColumnInfo(name = "phone_access_subtype")
    private String phoneAccessSubtype;

    /**
     * 手机品牌渠道
     */
    @SerializedName("phone_channel")
    @ColumnInfo(name = "phone_channel")
    private String phoneChannel;

    /**
     * 时区
     */
    @SerializedName("time_zone")
    @ColumnInfo(name = "time_zone")
    private Integer timeZone;

    /**
     * latitude
     */
    private String latitude;

    /**
     * longitude
     */
    private String longitude;

    /**
     * Captures the phone snapshot at creation time, so an entity saved later still reports the
     * phone state from when it was built; Room's row-loading path in the subclass also runs this,
     * and the stored column values then overwrite these fields through the setters.
     */
    public BaseEventEntity() {
        // Every lookup below receives this context from AppContextHolder, so construction depends
        // on that holder already having one.
        Context context = AppContextHolder.getInstance().getContext();
        phoneId = Devices.getDeviceId(context);
        phoneModel = Build.MODEL;
        // Stores the numeric API level as text, for example "33", not the release name.
        phoneOsVer = String.valueOf(Build.VERSION.SDK_INT);
        phoneManufacturer = Build.MANUFACTURER;
        phoneBrand = Build.BRAND;
        phoneCpu = FirmwareDataSource.getCpu();
        phoneCarrier = FirmwareDataSource.getCarrier(context);
        // Three outcomes: "Unknown" when no connection is reported, "WIFI" for a Wi-Fi connection,
        // and "NET" for any other connected transport; phoneAccess is @NonNull, so every branch
        // assigns it.
        if (!NetworkUtils.isNetworkConnected(context)) {
            phoneAccess = "Unknown";
        } else {
            if (NetworkUtils.isWifi()) {
                phoneAccess = "WIFI";
            } else {
                phoneAccess = "NET";
            }
        }

        // Read independently of the branch above, so whatever subtype value is returned is stored
        // even when phoneAccess is "WIFI" or "Unknown".
        phoneAccessSubtype = FirmwareDataSource.getAccessSubtype(context);

        phoneChannel = AudioRecordManager.Holder.INSTANCE.getPhoneChannel();

        // Converts the raw zone offset in milliseconds to whole hours; ZONE_OFFSET excludes
        // daylight saving and integer division truncates toward zero, so +5:30 (19,800,000 ms)
        // gives 5 and -3:30 (-12,600,000 ms) gives -3.
        timeZone = Calendar.getInstance(Locale.getDefault()).get(Calendar.ZONE_OFFSET) / 60 / 60 / 1000;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceVer() {
        return deviceVer;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @NonNull
    public String getPhoneAccess() {
        return phoneAccess;
    }

    public String getPhoneAccessSubtype() {
        return phoneAccessSubtype;
    }

    @NonNull
    public String getPhoneBrand() {
        return phoneBrand;
    }

    public String getPhoneCarrier() {
        return phoneCarrier;
    }

    public String getPhoneChannel() {
        return phoneChannel;
    }

    public String getPhoneCpu() {
        return phoneCpu;
    }

    @NonNull
    public String getPhoneId() {
        return phoneId;
    }

    @NonNull
    public String getPhoneManufacturer() {
        return phoneManufacturer;
    }

    @NonNull
    public String getPhoneModel() {
        return phoneModel;
    }

    @NonNull
    public String getPhoneOsVer() {
        return phoneOsVer;
    }

    public Integer getTimeZone() {
        return timeZone;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceVer(String deviceVer) {
        this.deviceVer = deviceVer;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhoneAccess(@NonNull String phoneAccess) {
        this.phoneAccess = phoneAccess;
    }

    public void setPhoneAccessSubtype(String phoneAccessSubtype) {
        this.phoneAccessSubtype = phoneAccessSubtype;
    }

    public void setPhoneBrand(@NonNull String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneCarrier(String phoneCarrier) {
        this.phoneCarrier = phoneCarrier;
    }

    public void setPhoneChannel(String phoneChannel) {
        this.phoneChannel = phoneChannel;
    }

    public void setPhoneCpu(String phoneCpu) {
        this.phoneCpu = phoneCpu;
    }

    public void setPhoneId(@NonNull String phoneId) {
        this.phoneId = phoneId;
    }

    public void setPhoneManufacturer(@NonNull String phoneManufacturer) {
        this.phoneManufacturer = phoneManufacturer;
    }

    public void setPhoneModel(@NonNull String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPhoneOsVer(@NonNull String phoneOsVer) {
        this.phoneOsVer = phoneOsVer;
    }

    public void setTimeZone(Integer timeZone) {
        this.timeZone = timeZone;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
