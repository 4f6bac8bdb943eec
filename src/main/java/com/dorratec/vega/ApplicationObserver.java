/*
 * Each time the observed owner starts, writes the current time, formatted by TimeFormatter, and a
 * flavor string under "start_time" and "flavors" in the "common_api_preference" store; when the
 * owner stops, launches a StopCoroutine in its lifecycle scope. The private constructor leaves the
 * static instance as the only object.
 */
package com.dorratec.vega;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.vega.regulate.rentaren.ParamChecks;

import config.AppConfig;
import androidx.lifecycle.LifecycleOwnerKt;
import logging.DeviceLogState;
import preference.PreferenceManager;
import storage.PreferenceStore;
import time.TimeFormatter;

public final class ApplicationObserver implements DefaultLifecycleObserver {
    public static final ApplicationObserver instance = new ApplicationObserver();

    private ApplicationObserver() {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner lifecycleOwner) {
        ParamChecks.checkNotNull(lifecycleOwner, "owner");
        DeviceLogState deviceLogState = AppConfig.logState;
        String flavor = "google".equals("yyb") ? "GooglePlay" : "yyb";
        // Throws NullPointerException here when AppConfig.logState is null, before anything is
        // written to preferences.
        deviceLogState.getClass();
        // Taken on every start, so each start overwrites the previously stored value.
        String startTime = TimeFormatter.format(System.currentTimeMillis());
        PreferenceStore.putString(PreferenceManager.getInstance().context, "common_api_preference", "start_time", startTime);
        PreferenceStore.putString(PreferenceManager.getInstance().context, "common_api_preference", "flavors", flavor);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner lifecycleOwner) {
        // Launches the stop coroutine in the owner's lifecycle scope
        com.google.android.gms.internal.measurement.n0_2.L(LifecycleOwnerKt.lifecycleScope(lifecycleOwner), null, null, new StopCoroutine(null), 3);
    }
}
