/*
 * Wraps a private SharedPreferences file that stores strings by key. The upload code uses it to
 * remember, per file path, the server-chosen object name of an upload that failed.
 */
package com.dorratec.sdk.oss;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

class OssData {

    private static final String OSS_PREF_NAME = "oss_object_preference";

    private final SharedPreferences preference;

    public OssData(Context context) {
        this.preference = context.getSharedPreferences(OSS_PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(@NonNull String key) {
        return preference.getString(key, null);
    }

    public void removeKey(@NonNull String key) {
        SharedPreferences.Editor editor = preference.edit();
        editor.remove(key);
        // apply() updates memory at once and writes to disk asynchronously, so a read right after
        // sees the change.
        editor.apply();
    }

    public void saveString(@NonNull String key, String value) {
        SharedPreferences.Editor editor = preference.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
