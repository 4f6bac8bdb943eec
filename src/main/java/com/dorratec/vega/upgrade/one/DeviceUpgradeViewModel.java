/*
 * Drives the upgrade screen for one device, which is read from saved navigation state. A flow
 * built from LoadUpgradeBlock becomes a StateFlow that starts at a loading Resource. That state is
 * combined with a retry trigger into a UI state. Both StateFlows use the view model's scope and
 * the same start policy, so they end when the view model is cleared.
 */
package com.dorratec.vega.upgrade.one;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.paging.p1_2;

import kotlinx.coroutines.Job;

import com.google.android.gms.internal.measurement.g4_2;
import com.dorratec.vega.data.base.NetworkState;
import com.dorratec.vega.data.studio.bean.DeviceEntity;
import com.dorratec.vega.data.upgrade.UpgradeRepository;
import com.dorratec.vega.data.upgrade.bean.UpgradeProgress;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

import sharing.SharingPolicies;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SafeFlow;

import flowops.ApiParams;

import resource.Resource;

import upgradeui.UpgradeDevice;
import upgradeui.UpgradeUiState;

import androidx.lifecycle.ViewModelKt;

public final class DeviceUpgradeViewModel extends ViewModel {
    public final UpgradeRepository upgradeRepository;
    public final DeviceEntity device;
    public Job upgradeJob;
    public final MutableStateFlow retryTrigger;
    public final StateFlow upgradeState;
    public final StateFlow progressState;

    public DeviceUpgradeViewModel(SavedStateHandle savedStateHandle, UpgradeRepository udRepository) {
        ParamChecks.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        ParamChecks.checkNotNullParameter(udRepository, "udRepository");
        this.upgradeRepository = udRepository;

        // The "device" entry must be present and must be a DeviceEntity. A missing entry fails the
        // null check and a wrong type fails the cast, both during construction.
        Object lightDeviceEntity = savedStateHandle.b("device");
        ParamChecks.checkNotNull(lightDeviceEntity);
        this.device = (DeviceEntity) lightDeviceEntity;
        this.retryTrigger = g4_2.a(null);

        LoadUpgradeBlock block = new LoadUpgradeBlock(this, null);
        // Collectors see this loading value until the upgrade flow first emits.
        Resource emptyUpgradeState = new Resource(NetworkState.LOADING, null, null, 6);
        SafeFlow upgrade = new SafeFlow(block);
        this.upgradeState = ApiParams.stateIn(
                upgrade,
                ViewModelKt.getViewModelScope(this),
                SharingPolicies.started,
                emptyUpgradeState
        );


        // This needs upgradeState as an input and device for its initial value, so both must be
        // assigned above this line. The initial UI state wraps the device with an empty progress.
        this.progressState = ApiParams.stateIn(
                ApiParams.combinePair(this.upgradeState, this.retryTrigger, new p1_2(3, this, null)),
                ViewModelKt.getViewModelScope(this),
                SharingPolicies.started,
                new UpgradeUiState(new UpgradeDevice(this.device), null, new UpgradeProgress(null, null, 0, false, null, 31, null))
        );
    }

}
