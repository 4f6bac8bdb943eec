/*
 * Runnable that, when run, calls appMeasurement.p.a() and does nothing else, on whichever thread
 * runs it.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.e_2;

public final class SchedulerRunner implements Runnable {
    public final e_2 appMeasurement;

    public SchedulerRunner(e_2 appMeasurement) {
        this.appMeasurement = appMeasurement;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.appMeasurement.p.a();
    }
}
