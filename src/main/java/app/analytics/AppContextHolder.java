package app.analytics;

import android.content.Context;

import com.google.android.gms.common.internal.q_2;

/**
 * Keeps the application context so it does not hold the passed-in component.
 */
@annotations.PublicApi
public final class AppContextHolder {
    public final Context appContext;

    @annotations.PublicApi
    public AppContextHolder(Context context) {
        // Both the argument and its application context are checked with q_2.r.
        q_2.r(context);
        Context applicationContext = context.getApplicationContext();
        q_2.r(applicationContext);
        this.appContext = applicationContext;
    }
}
