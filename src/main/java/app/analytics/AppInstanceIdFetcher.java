/*
 * Fetches the app instance id from the bound measurement service on whichever thread runs it, but
 * only when the ANALYTICS_STORAGE check on helper.a.E().L() passes. A non-null id is pushed to
 * both helper.a.G().Y0 and helper.a.E().i.b; when that check fails, both are given null instead.
 * Whatever the outcome, the finally block hands the id, or null, to listener through
 * helper.a.K().V.
 */
package app.analytics;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.I0_2;
import com.google.android.gms.measurement.internal.zzin;
import com.google.android.gms.measurement.internal.zzo;

public final class AppInstanceIdFetcher implements Runnable {
    public final zzo appMetadata;
    public final I0_2 listener;
    public final ServiceConnectionHelper helper;

    public AppInstanceIdFetcher(ServiceConnectionHelper helper, zzo appMetadata, I0_2 listener) {
        this.appMetadata = appMetadata;
        this.listener = listener;
        this.helper = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starts as null so the finally block reports null when the check fails, no service is
        // bound or the remote call throws.
        String appInstanceId = null;
        try {
            try {
                if (!this.helper.a.E().L().m(zzin.zza.ANALYTICS_STORAGE)) {
                    this.helper.a.l().k.a("Analytics storage consent denied; will not get app instance id");
                    this.helper.a.G().Y0(null);
                    this.helper.a.E().i.b(null);
                } else {
                    ServiceConnectionHelper eventHelper = this.helper;
                    IMeasurementService service = eventHelper.service;
                    if (service == null) {
                        eventHelper.a.l().f.a("Failed to get app instance id");
                    } else {
                        Preconditions.r(this.appMetadata);
                        appInstanceId = service.getAppInstanceId(this.appMetadata);
                        // A null id from the service leaves both stored values as they were, yet
                        // the listener still receives null.
                        if (appInstanceId != null) {
                            this.helper.a.G().Y0(appInstanceId);
                            this.helper.a.E().i.b(appInstanceId);
                        }
                        ServiceConnectionHelper.onServiceUsed(this.helper);
                    }
                }
            } catch (RemoteException e) {
                this.helper.a.l().f.b("Failed to get app instance id", e);
            }
        } finally {
            this.helper.a.K().V(this.listener, appInstanceId);
        }
    }
}
