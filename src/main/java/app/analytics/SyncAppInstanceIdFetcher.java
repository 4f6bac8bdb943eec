/*
 * Fetches the app instance id into a shared AtomicReference while holding that reference's
 * monitor. It calls notify on the reference in the finally block, so one thread waiting on it can
 * read the outcome. When the ANALYTICS_STORAGE check fails, null is stored explicitly. A non-null
 * id is also pushed to helper.a.G().Y0 and helper.a.E().i.b.
 */
package app.analytics;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzin;
import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncAppInstanceIdFetcher implements Runnable {
    public final AtomicReference result;
    public final zzo appMetadata;
    public final ServiceConnectionHelper helper;

    public SyncAppInstanceIdFetcher(ServiceConnectionHelper helper, AtomicReference result, zzo appMetadata) {
        this.result = result;
        this.appMetadata = appMetadata;
        this.helper = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Holding this monitor is required for the notify below, and a waiting thread cannot
        // resume until run releases it.
        synchronized (this.result) {
            try {
                if (!this.helper.a.E().L().m(zzin.zza.ANALYTICS_STORAGE)) {
                    this.helper.a.l().k.a("Analytics storage consent denied; will not get app instance id");
                    this.helper.a.G().Y0(null);
                    this.helper.a.E().i.b(null);
                    this.result.set(null);
                    return;
                }
                ServiceConnectionHelper eventHelper = this.helper;
                IMeasurementService service = eventHelper.service;
                if (service == null) {
                    eventHelper.a.l().f.a("Failed to get app instance id");
                    // Returns without touching result, which keeps its earlier value; finally
                    // still notifies.
                    return;
                }
                Preconditions.r(this.appMetadata);
                // A null id is stored in result but leaves both other stores unchanged.
                this.result.set(service.getAppInstanceId(this.appMetadata));
                String appInstanceId = (String) this.result.get();
                if (appInstanceId != null) {
                    this.helper.a.G().Y0(appInstanceId);
                    this.helper.a.E().i.b(appInstanceId);
                }
                ServiceConnectionHelper.onServiceUsed(this.helper);
            } catch (RemoteException e) {
                this.helper.a.l().f.b("Failed to get app instance id", e);
            } finally {
                // Runs on every exit, including the returns above and a RemoteException; notify
                // wakes a single waiter, not all of them.
                this.result.notify();
            }
        }
    }
}
