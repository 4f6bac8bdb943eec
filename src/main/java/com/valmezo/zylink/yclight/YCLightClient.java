/*
 * Connects a native light controller to Android LiveData. Initialising the class loads the zylink
 * library, and the constructor creates the native peer with a weak reference to this object. Each
 * On...Changed override builds a fresh info object and publishes it with postValue, which may be
 * called off the main thread and delivers on it; the Get... methods expose these values as
 * read-only LiveData. The native Set... methods send commands, and incoming bytes enter through
 * OnLinkDataReady.
 */
package com.valmezo.zylink.yclight;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valmezo.zylink.network.LinkListener;

import java.lang.ref.WeakReference;

public class YCLightClient extends YCLightListener {
    private static final String TAG = "YCLightClient";

    static {
        // Runs once when the class is initialised, so the library is loaded before CreateCppObject
        // or any other native method is called.
        System.loadLibrary("zylink");
    }

    private long context = 0;
    private MutableLiveData<Integer> mChannel = new MutableLiveData<>(0);
    private MutableLiveData<Integer> mLight = new MutableLiveData<>(0);
    /**
     * Each info holder from here on starts with a default object rather than null; for the
     * SpecInfo holders this keeps getValue().speed in the two-argument spec callbacks from
     * dereferencing null.
     */
    private MutableLiveData<YCLightInfo.HisInfo> mHisInfo = new MutableLiveData<>(new YCLightInfo.HisInfo());
    private MutableLiveData<YCLightInfo.CCTInfo> mCCTInfo = new MutableLiveData<>(new YCLightInfo.CCTInfo());
    private MutableLiveData<YCLightInfo.SpecInfo> mCCTSpecInfo = new MutableLiveData<>(new YCLightInfo.SpecInfo());
    private MutableLiveData<YCLightInfo.SpecInfo> mRGBSpecInfo = new MutableLiveData<>(new YCLightInfo.SpecInfo());
    private MutableLiveData<Integer> mSync = new MutableLiveData<>(0);
    private MutableLiveData<YCLightInfo.SpecInfo> mWarningLightSpecInfo = new MutableLiveData<>(new YCLightInfo.SpecInfo());


    private LinkListener mLinkListener;

    public YCLightClient() {
        // The native peer gets only a weak reference, so the peer alone does not keep this client
        // reachable.
        CreateCppObject(new WeakReference(this));
    }

    @Override
    public void OnCCTSpecInfoChanged(int mode, int speed, int colorTemp) {
        YCLightInfo.SpecInfo specInfo = new YCLightInfo.SpecInfo();
        specInfo.mode = mode;
        specInfo.speed = speed;
        mCCTSpecInfo.postValue(specInfo);
    }

    @Override
    public void OnRGBSpecInfoChanged(int mode, int speed, int hue) {
        YCLightInfo.SpecInfo specInfo = new YCLightInfo.SpecInfo();
        specInfo.mode = mode;
        specInfo.speed = speed;
        mRGBSpecInfo.postValue(specInfo);
    }

    @Override
    public void OnWarningLightSpecInfoChanged(int color, int flashTime, int duration) {
        YCLightInfo.SpecInfo specInfo = new YCLightInfo.SpecInfo();
        specInfo.mode = color;
        specInfo.speed = flashTime;
        mWarningLightSpecInfo.postValue(specInfo);
    }

    public LiveData<YCLightInfo.SpecInfo> GetCCTSpecInfo() {
        return mCCTSpecInfo;
    }

    public LiveData<YCLightInfo.SpecInfo> GetRGBSpecInfo() {
        return mRGBSpecInfo;
    }

    public LiveData<YCLightInfo.SpecInfo> GetWarningLightSpecInfo() {
        return mWarningLightSpecInfo;
    }

    // Only the mode changed; the previously known speed is kept.
    @Override
    public void OnCCTSpecInfoChanged(int mode, int speedIndex) {
        YCLightInfo.SpecInfo specInfo = new YCLightInfo.SpecInfo();
        specInfo.mode = mode;
        // getValue returns the last value dispatched on the main thread, so the speed copied here
        // comes from that value and not from one posted but not yet delivered; speedIndex is not
        // used.
        specInfo.speed = mCCTSpecInfo.getValue().speed;
        mCCTSpecInfo.postValue(specInfo);
    }

    @Override
    public void OnRGBSpecInfoChanged(int mode, int speedIndex) {
        YCLightInfo.SpecInfo specInfo = new YCLightInfo.SpecInfo();
        specInfo.mode = mode;
        specInfo.speed = mRGBSpecInfo.getValue().speed;
        mRGBSpecInfo.postValue(specInfo);
    }

    @Override
    public void OnWarningLightSpecInfoChanged(int color, int speedIndex) {
        YCLightInfo.SpecInfo specInfo = new YCLightInfo.SpecInfo();
        specInfo.mode = color;
        specInfo.speed = mWarningLightSpecInfo.getValue().speed;
        mWarningLightSpecInfo.postValue(specInfo);
    }

    /**
     * Passes the bytes to the registered LinkListener with a single-space id and no sent listener,
     * and returns its result; with no listener set, the data is dropped and false is returned.
     */
    private boolean OnLinkDataSend(byte[] data) {
        Log.d(TAG, "OnLinkDataSend " + data.length);
        if (mLinkListener != null) {
            return mLinkListener.onLinkDataSend(" ", data, null);
        }
        return false;
    }

    public LiveData<YCLightInfo.CCTInfo> GetCCTInfo() {
        return mCCTInfo;
    }

    public LiveData<YCLightInfo.HisInfo> GetHisInfo() {
        return mHisInfo;
    }

    public LiveData<Integer> GetLight() {
        return mLight;
    }

    @Override
    public void OnCCTInfoChanged(int colorTemp, int compensation, int light) {
        YCLightInfo.CCTInfo cctInfo = new YCLightInfo.CCTInfo();
        cctInfo.colorTemp = colorTemp;
        cctInfo.compensation = compensation;
        mCCTInfo.postValue(cctInfo);
    }

    @Override
    public void OnChannelChanged(int channel, int light) {
        mChannel.postValue(channel);

    }

    @Override
    public void OnHisInfoChanged(int hue, int sat, int light) {
        YCLightInfo.HisInfo hisInfo = new YCLightInfo.HisInfo();
        hisInfo.hue = hue;
        hisInfo.sat = sat;
        mHisInfo.postValue(hisInfo);
    }

    @Override
    public void OnLightChanged(int light, int checkFlag) {
        mLight.postValue(light);
    }

    @Override
    public void OnSyncChanged(int syncFlag, int checkFlag) {
        mSync.postValue(syncFlag);
    }


    public native void CreateCppObject(Object obj);

    /**
     * Each native Set... method takes the value to send, a YCLightListener and a checkResp flag,
     * and returns an int whose meaning is set by the native implementation.
     */
    public native int SetChannel(int c, YCLightListener listener, boolean checkResp);

    public native int SetLightParam(int light, YCLightListener listener, boolean checkResp);

    public native int SetCCTParams(int colorTemp, int compensation, YCLightListener listener, boolean checkResp);

    public native int SetHISParams(short hue, int sat, YCLightListener listener, boolean checkResp);

    public native int SetSync(int color, YCLightListener listener, boolean checkResp);

    public native void ReadStats(YCLightListener listener);

    public void SetDataListener(LinkListener listener) {
        mLinkListener = listener;
    }

    /**
     * YCLightBleClient calls this for every BLE notification it receives.
     */
    public native void OnLinkDataReady(byte[] data);

    public native int SetRGBSpecParams(int mode, int speed, YCLightListener listener, boolean checkResp);

    public native int SetRGBSpecParams(int mode, YCLightListener listener, boolean checkResp);

    public native int SetCCTSpecParams(int mode, int speed, YCLightListener listener, boolean checkResp);

    public native int SetCCTSpecParams(int mode, YCLightListener listener, boolean checkResp);

    public native int SetWarningParams(int color, int flashTime, YCLightListener listener, boolean checkResp);

    public native int SetWarningParams(int color, YCLightListener listener, boolean checkResp);


    /**
     * YCLightBleClient passes the manufacturer data parsed from the advertisement here before it
     * calls Reconnect.
     */
    public native void SetMfgData(byte[] data);

    public native void Release();
}
