/*
 * Builds an event object from a name, an origin and a Bundle when the Runnable runs, and hands it,
 * with the name, to helper.a.w.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.h_2;
import com.google.android.gms.measurement.internal.zzbd;

public final class DeferredEventLogger implements Runnable {
    public final String eventName;
    public final String origin;
    public final Bundle params;
    public final EventHelper helper;

    public DeferredEventLogger(EventHelper helper, String eventName, String origin, Bundle bundle) {
        this.eventName = eventName;
        this.origin = origin;
        this.params = bundle;
        this.helper = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fourth argument is the literal "auto", and the time comes from helper.a.b().a() at
        // run time, not at construction.
        zzbd event = this.helper.a.s0().G(this.eventName, this.origin, this.params, "auto", this.helper.a.b().a(), false, true);
        h_2 client = this.helper.a;
        Preconditions.r(event);
        client.w(event, this.eventName);
    }
}
