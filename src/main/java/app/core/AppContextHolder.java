/*
 * Holds one application-wide Context. The first getInstance call takes it from
 * AppContextProvider.appContext and throws IllegalStateException if that is still null. setContext
 * replaces the held context, but it goes through getInstance first, so it throws in that same
 * case.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import com.dorratec.common.AppContextProvider;

public class AppContextHolder {
    public Context context;
    public volatile static AppContextHolder instance;

    public AppContextHolder(Context context) {
        this.context = context;
    }

    public static void setContext(Context context) {
        getInstance().context = context;
    }

    public static AppContextHolder getInstance() {
        if (null == instance) {
            synchronized (AppContextHolder.class) {
                if (null == instance) {
                    Context ctx = AppContextProvider.appContext;
                    if (ctx == null) {
                        throw new IllegalStateException("context == null");
                    }
                    instance = new AppContextHolder(ctx);
                }
            }
        }
        return instance;
    }

    public Application getApplication() {
        // The cast throws ClassCastException if the application context is not an Application.
        return (Application) context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
