/*
 * Keeps the device and studio repositories and a cloud API for the device-log screen, and starts
 * log collection as soon as the view model is built. The collector runs in viewModelScope on the
 * IO dispatcher, so it stops when the view model is cleared.
 */
package com.dorratec.vega.devicelog;

import cloud.CloudApi;
import cloud.DeviceLogJob;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Dispatchers;

import com.google.android.gms.internal.measurement.n0_2;
import com.dorratec.vega.data.studio.DeviceRepository;
import com.dorratec.vega.data.studio.StudioRepository;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

import collector.DeviceLogCollector;

import androidx.lifecycle.ViewModelKt;

import logstate.DeviceLogState;

public final class DeviceLogViewModel extends ViewModel {
    public final DeviceRepository deviceRepository;
    public final StudioRepository studioRepository;
    public final CloudApi logSource;
    public DeviceLogState logState;
    /**
     * Volatile, so a job written from the IO-dispatcher collector is visible to other threads.
     */
    public volatile DeviceLogJob logJob;

    public DeviceLogViewModel(DeviceRepository deviceRepository, StudioRepository studioRepository, CloudApi logSource) {
        super();
        ParamChecks.checkNotNullParameter(deviceRepository, "deviceRepository");
        ParamChecks.checkNotNullParameter(studioRepository, "studioRepository");
        this.deviceRepository = deviceRepository;
        this.studioRepository = studioRepository;
        this.logSource = logSource;
        // collect device logs on the IO dispatcher
        n0_2.L(ViewModelKt.viewModelScope(this), Dispatchers.io, null, new DeviceLogCollector(this, null), 2);
    }

}
