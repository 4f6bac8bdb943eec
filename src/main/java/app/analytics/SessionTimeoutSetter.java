/*
 * Runnable that stores a duration through helper.a.E().m.b and then emits a message carrying the
 * same value.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.e_2;

public final class SessionTimeoutSetter implements Runnable {
    public final long duration;
    public final e_2 helper;

    public SessionTimeoutSetter(e_2 helper, long duration) {
        this.duration = duration;
        this.helper = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The value is written before the message, so the message reports a duration already
        // stored.
        this.helper.a.E().m.b(this.duration);
        this.helper.a.l().m.b("Session timeout duration set", this.duration);
    }
}
