/*
 * Captures every argument of one e0 call so that helper.e0 can run later on whichever thread
 * executes this Runnable. run forwards them in constructor order: name, origin, timestamp, params,
 * isAuto, checkConsent, isInternal, extra.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.e_2;

public final class DeferredEventDispatch implements Runnable {
    public final boolean isAuto;
    public final String name;
    public final long timestamp;
    public final String origin;
    public final Bundle params;
    public final boolean checkConsent;
    public final boolean isInternal;
    public final String extra;
    public final e_2 helper;

    public DeferredEventDispatch(e_2 helper, String name, String origin, long timestamp, Bundle bundle, boolean isAuto, boolean checkConsent, boolean isInternal, String extra) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = bundle;
        this.isAuto = isAuto;
        this.checkConsent = checkConsent;
        this.isInternal = isInternal;
        this.extra = extra;
        this.helper = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // params is the same Bundle object the constructor received, so changes the caller makes
        // to it before run are visible here.
        this.helper.e0(this.name, this.origin, this.timestamp, this.params, this.isAuto, this.checkConsent, this.isInternal, this.extra);
    }
}
