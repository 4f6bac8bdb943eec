/*
 * Pushes the current screen, or a cleared screen, to the bound measurement service, tagged with
 * the package name from eventHelper.a.a, and then marks the service as used.
 */
package app.analytics;

import android.os.RemoteException;

public final class CurrentScreenSender implements Runnable {
    public final ScreenInfo screen;
    public final ServiceConnectionHelper helper;

    public CurrentScreenSender(ServiceConnectionHelper helper, ScreenInfo screen) {
        this.screen = screen;
        this.helper = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceConnectionHelper eventHelper = this.helper;
        IMeasurementService service = eventHelper.service;
        if (service == null) {
            eventHelper.a.l().f.a("Failed to send current screen to service");
            return;
        }
        try {
            ScreenInfo screenInfo = this.screen;
            // A null screen is sent as timestamp 0 with a null name and class, which the interface
            // allows for both strings.
            if (screenInfo == null) {
                service.setCurrentScreen(0L, null, null, eventHelper.a.a.getPackageName());
            } else {
                service.setCurrentScreen(screenInfo.timestamp, screenInfo.screenName, screenInfo.screenClass, eventHelper.a.a.getPackageName());
            }
            ServiceConnectionHelper.onServiceUsed(this.helper);
        } catch (RemoteException e) {
            // On failure onServiceUsed is skipped and the send is not retried.
            this.helper.a.l().f.b("Failed to send current screen to the service", e);
        }
    }
}
