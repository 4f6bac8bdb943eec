/*
 * Builds the firmware tip list from the isBefore flag and a firmware list, both read from saved
 * state, plus a selection held locally. A combiner merges these three into tipState, which starts
 * as an empty list. isSingleState is exposed separately and does not feed tipState.
 */
package com.dorratec.vega.upgrade.tip;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.g4_2;
import com.dorratec.vega.me.team.FirmwareTipCombiner;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

import sharing.SharingPolicies;

import kotlin.collections.EmptyList;
import kotlin.collections.t_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import flowops.ApiParams;

import androidx.lifecycle.ViewModelKt;

public final class DeviceUpgradeTipViewModel extends ViewModel {

    public final SavedStateHandle savedStateHandle;
    public final StateFlow isSingleState;
    public final StateFlow isBeforeState;
    public final MutableStateFlow selectedFirmwares;
    public final StateFlow tipState;

    public DeviceUpgradeTipViewModel(SavedStateHandle savedStateHandle) {
        ParamChecks.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        SavedStateHandle handle = this.savedStateHandle;
        Boolean isSingleDefault = Boolean.TRUE;
        this.isSingleState = handle.c(isSingleDefault, "isSingle");
        this.isBeforeState = this.savedStateHandle.c(Boolean.FALSE, "isBefore");
        StateFlow previousState = this.savedStateHandle.c(EmptyList.INSTANCE, "firmwares");
        // The selection is not stored in the saved state handle, so it starts fresh each time this
        // view model is created.
        this.selectedFirmwares = g4_2.a(t_2.a);
        // Runs in the view model scope, so collection ends when the view model is cleared.
        this.tipState = ApiParams.stateIn(
                ApiParams.combineTriple(this.isBeforeState, previousState, this.selectedFirmwares, new FirmwareTipCombiner(this, null)),
                ViewModelKt.getViewModelScope(this),
                SharingPolicies.started,
                EmptyList.INSTANCE
        );
    }

}
