/*
 * Keeps one flag recording whether the service terms changed, in a private SharedPreferences file
 * that every instance shares.
 */
package com.dorratec.terms;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppContextHolder;

/**
 * Store privacy data to SharedPreferences
 */
public class PrivacyPrefs {

    public static final String KEY_TERMS_CHANGED = "service_terms_changed";

    public static final String PREFS_FILE = "privacy_sp";
    public final SharedPreferences prefs;

    /**
     * The holder class is initialized on the first getInstance call, creating the shared instance
     * once; the constructor stays public, but any other instance reads the same file.
     */
    public static class InstanceHolder {
        public static final PrivacyPrefs SHARED = new PrivacyPrefs();

        public static PrivacyPrefs getShared() {
            return SHARED;
        }
    }

    public static PrivacyPrefs getInstance() {
        return InstanceHolder.getShared();
    }

    public PrivacyPrefs() {
        Context context = AppContextHolder.getInstance().getContext();
        prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    public boolean isServiceTermsChanged() {
        // Reads false when the flag was never written.
        return prefs.getBoolean(KEY_TERMS_CHANGED, false);
    }

    /**
     * @param changed whether terms has changed
     */
    public void setServiceTermsChanged(boolean changed) {
        // apply writes to disk in the background, while the new value is visible to readers at
        // once.
        prefs.edit().putBoolean(KEY_TERMS_CHANGED, changed).apply();
    }

}
