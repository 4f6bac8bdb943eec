/*
 * Task built from a TaskSetup whose execute, marked for a worker thread, calls appMeasurement.F0()
 * and does nothing else.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.e_2;

public final class ScheduledAppTaskB extends DialogColorListGuideBinding {
    public final e_2 appMeasurement;

    public ScheduledAppTaskB(e_2 appMeasurement, TaskSetup setup) {
        super(setup);
        this.appMeasurement = appMeasurement;
    }

    @Override // app.analytics.DialogColorListGuideBinding
    @androidx.annotation.WorkerThread
    public final void execute() {
        this.appMeasurement.F0();
    }
}
