/*
 * Declares the remote calls offered by the measurement service as an IInterface, and every method
 * declares RemoteException. Most calls are keyed by a zzo appMetadata argument; a few take a plain
 * app id string instead. In this document the runnables call getAppInstanceId, sendAppLaunch,
 * sendDefaultEventParameters and setCurrentScreen, each only after checking that the helper's
 * service reference is non-null.
 */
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

public interface IMeasurementService extends IInterface {
    @androidx.annotation.Nullable
    String getAppInstanceId(zzo appMetadata) throws RemoteException;

    @androidx.annotation.Nullable
    List<zzno> getUserProperties(zzo appMetadata, boolean includeAll) throws RemoteException;

    void logEvent(zzbd event, zzo appMetadata) throws RemoteException;

    void registerApp(zzo appMetadata) throws RemoteException;

    void sendAppLaunch(zzo appMetadata) throws RemoteException;

    @androidx.annotation.Nullable
    byte[] getEventBytes(zzbd event, String appId) throws RemoteException;

    zzaj getAppInfo(zzo appMetadata) throws RemoteException;

    void processAppMetadata(zzo appMetadata) throws RemoteException;

    /**
     * queryUserProperties takes an app id string where findUserProperties takes appMetadata; both
     * accept a null origin and name and return zzno lists.
     */
    List<zzno> queryUserProperties(String appId, @androidx.annotation.Nullable String origin, @androidx.annotation.Nullable String name, boolean includeAll) throws RemoteException;

    List<zzno> findUserProperties(@androidx.annotation.Nullable String origin, @androidx.annotation.Nullable String name, boolean includeAll, zzo appMetadata) throws RemoteException;

    void setUserProperty(zzno property, zzo appMetadata) throws RemoteException;

    void applyAppMetadata(zzo appMetadata) throws RemoteException;

    /**
     * getEntries and getEntriesForApp follow the same split for zzae lists, keyed by an app id
     * string or by appMetadata.
     */
    List<zzae> getEntries(String appId, @androidx.annotation.Nullable String origin, @androidx.annotation.Nullable String name) throws RemoteException;

    List<zzae> getEntriesForApp(@androidx.annotation.Nullable String origin, @androidx.annotation.Nullable String name, zzo appMetadata) throws RemoteException;

    List<zzmu> getMatches(zzo appMetadata, Bundle bundle) throws RemoteException;

    void putEntryForApp(zzae entry, zzo appMetadata) throws RemoteException;

    void putEntry(zzae entry) throws RemoteException;

    void submitAppMetadata(zzo appMetadata) throws RemoteException;

    void pushAppMetadata(zzo appMetadata) throws RemoteException;

    void sendDefaultEventParameters(Bundle bundle, zzo appMetadata) throws RemoteException;

    void logEventForPackage(zzbd event, String appId, @androidx.annotation.Nullable String origin) throws RemoteException;

    /**
     * CurrentScreenSender passes 0 and two nulls here when it has no screen; the last argument is
     * the package name.
     */
    void setCurrentScreen(long timestamp, @androidx.annotation.Nullable String screenName, @androidx.annotation.Nullable String screenClass, String appId) throws RemoteException;
}
