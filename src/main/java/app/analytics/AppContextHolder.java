/*
 * Stores only the application context obtained from the given Context, not that Context itself,
 * and never changes it after construction.
 */
package app.analytics;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

@com.google.firebase.annotations.PublicApi
public final class AppContextHolder {
    public final Context appContext;

    @com.google.firebase.annotations.PublicApi
    public AppContextHolder(Context context) {
        // Both the argument and its application context are checked with Preconditions.r.
        Preconditions.r(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.r(applicationContext);
        this.appContext = applicationContext;
    }
}
