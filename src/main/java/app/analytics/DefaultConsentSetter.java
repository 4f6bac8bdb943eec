/*
 * Applies the requested collection setting through appMeasurement.a.k, reads o() and n() around
 * the write to decide on two diagnostic messages, and finishes by calling appMeasurement.I0().
 */
package app.analytics;

import com.google.android.gms.measurement.internal.e_2;

public final class DefaultConsentSetter implements Runnable {
    public final e_2 appMeasurement;
    public final boolean collectionEnabled;

    public DefaultConsentSetter(e_2 appMeasurement, boolean collectionEnabled) {
        this.collectionEnabled = collectionEnabled;
        this.appMeasurement = appMeasurement;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean actualBefore = this.appMeasurement.a.o();
        boolean defaultBefore = this.appMeasurement.a.n();
        this.appMeasurement.a.k(this.collectionEnabled);
        // Only n() as read before the write decides this message; k has already been called
        // whatever the result.
        if (defaultBefore == this.collectionEnabled) {
            this.appMeasurement.a.l().n.b("Default data collection state already set to", this.collectionEnabled);
        }
        // Example: o() is true before, the request is true and o() is still true afterwards, so
        // the first test alone triggers the message.
        if (this.appMeasurement.a.o() == actualBefore || this.appMeasurement.a.o() != this.appMeasurement.a.n()) {
            this.appMeasurement.a.l().k.c("Default data collection is different than actual status", this.collectionEnabled, actualBefore);
        }
        this.appMeasurement.I0();
    }
}
