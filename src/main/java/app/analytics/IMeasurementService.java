package app.analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzmu;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzo;

import java.util.List;

/**
 * Remote measurement service; every call may fail with RemoteException when the connection drops.
 */
public interface IMeasurementService extends IInterface {
    /**
     * May return null; callers then keep the stored id.
     */
    @annotations.Nullable
    String getAppInstanceId(zzo appMetadata) throws RemoteException;

    @annotations.Nullable
    List<zzno> getUserProperties(zzo appMetadata, boolean includeAll) throws RemoteException;

    void logEvent(zzbd event, zzo appMetadata) throws RemoteException;

    void registerApp(zzo appMetadata) throws RemoteException;

    void sendAppLaunch(zzo appMetadata) throws RemoteException;

    /**
     * May return null when no bytes are produced.
     */
    @annotations.Nullable
    byte[] getEventBytes(zzbd event, String appId) throws RemoteException;

    zzaj getAppInfo(zzo appMetadata) throws RemoteException;

    void processAppMetadata(zzo appMetadata) throws RemoteException;

    /**
     * Origin and name are optional filters.
     */
    List<zzno> queryUserProperties(String appId, @annotations.Nullable String origin, @annotations.Nullable String name, boolean includeAll) throws RemoteException;

    List<zzno> findUserProperties(@annotations.Nullable String origin, @annotations.Nullable String name, boolean includeAll, zzo appMetadata) throws RemoteException;

    void setUserProperty(zzno property, zzo appMetadata) throws RemoteException;

    void applyAppMetadata(zzo appMetadata) throws RemoteException;

    /**
     * Origin and name are optional filters.
     */
    List<zzae> getEntries(String appId, @annotations.Nullable String origin, @annotations.Nullable String name) throws RemoteException;

    List<zzae> getEntriesForApp(@annotations.Nullable String origin, @annotations.Nullable String name, zzo appMetadata) throws RemoteException;

    List<zzmu> getMatches(zzo appMetadata, Bundle bundle) throws RemoteException;

    void putEntryForApp(zzae entry, zzo appMetadata) throws RemoteException;

    void putEntry(zzae entry) throws RemoteException;

    void submitAppMetadata(zzo appMetadata) throws RemoteException;

    void pushAppMetadata(zzo appMetadata) throws RemoteException;

    void sendDefaultEventParameters(Bundle bundle, zzo appMetadata) throws RemoteException;

    void logEventForPackage(zzbd event, String appId, @annotations.Nullable String origin) throws RemoteException;

    /**
     * Timestamp 0 with null name and class clears the current screen.
     */
    void setCurrentScreen(long timestamp, @annotations.Nullable String screenName, @annotations.Nullable String screenClass, String appId) throws RemoteException;
}
