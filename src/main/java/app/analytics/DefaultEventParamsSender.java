/*
 * Forwards a Bundle of default event parameters, with the app metadata, to the bound measurement
 * service. If no service is bound or the call throws RemoteException, the bundle is dropped after
 * a message.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzo;

public final class DefaultEventParamsSender implements Runnable {
    public final zzo appMetadata;
    public final Bundle params;
    public final ServiceConnectionHelper helper;

    public DefaultEventParamsSender(ServiceConnectionHelper helper, zzo appMetadata, Bundle bundle) {
        this.appMetadata = appMetadata;
        this.params = bundle;
        this.helper = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceConnectionHelper eventHelper = this.helper;
        IMeasurementService service = eventHelper.service;
        if (service == null) {
            eventHelper.a.l().f.a("Failed to send default event parameters to service");
            return;
        }
        try {
            Preconditions.r(this.appMetadata);
            // Success is not followed by ServiceConnectionHelper.onServiceUsed, unlike the
            // app-launch and screen senders.
            service.sendDefaultEventParameters(this.params, this.appMetadata);
        } catch (RemoteException e) {
            this.helper.a.l().f.b("Failed to send default event parameters to service", e);
        }
    }
}
