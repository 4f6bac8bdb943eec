/*
 * Sends an app-launch call to the bound measurement service. On success it then calls
 * helper.a.B().I(), flushes pending data through helper.sendPendingData with a null second
 * argument, and marks the service as used.
 */
package app.analytics;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzo;

public final class AppLaunchSender implements Runnable {
    public final zzo appMetadata;
    public final ServiceConnectionHelper helper;

    public AppLaunchSender(ServiceConnectionHelper helper, zzo appMetadata) {
        this.appMetadata = appMetadata;
        this.helper = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceConnectionHelper eventHelper = this.helper;
        IMeasurementService service = eventHelper.service;
        // With no bound service the launch is dropped rather than queued, and the method returns
        // after the message.
        if (service == null) {
            eventHelper.a.l().f.a("Discarding data. Failed to send app launch");
            return;
        }
        try {
            Preconditions.r(this.appMetadata);
            service.sendAppLaunch(this.appMetadata);
            this.helper.a.B().I();
            this.helper.sendPendingData(service, null, this.appMetadata);
            ServiceConnectionHelper.onServiceUsed(this.helper);
        } catch (RemoteException e) {
            // A RemoteException from any step skips the remaining steps, including onServiceUsed.
            this.helper.a.l().f.b("Failed to send app launch to the service", e);
        }
    }
}
