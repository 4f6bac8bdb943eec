package com.dorratec.sdk.oss;

import android.content.Context;
import android.content.SharedPreferences;

import g.N_2;

class OssData {

    private static final String OSS_PREF_NAME = "oss_object_preference";

    private final SharedPreferences preference;

    public OssData(Context context) {
        this.preference = context.getSharedPreferences(OSS_PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(@N_2 String key) {
        return preference.getString(key, null);
    }

    public void removeKey(@N_2 String key) {
        SharedPreferences.Editor editor = preference.edit();
        editor.remove(key);
        editor.apply();
    }

    public void saveString(@N_2 String key, String value) {
        SharedPreferences.Editor editor = preference.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
