/*
 * Starts a refresh of the current preset: the injected PresetRepository is kept, and
 * refreshCurrentPreset launches a block built from this ViewModel and the force flag.
 */
package com.dorratec.vega.preset;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.n0_2;
import com.dorratec.vega.data.preset.PresetRepository;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

public final class CurPresetViewModel extends ViewModel {

    public final PresetRepository presetRepository;

    public CurPresetViewModel(PresetRepository presetRepository) {
        super();
        ParamChecks.checkNotNullParameter(presetRepository, "presetRepository");
        this.presetRepository = presetRepository;
    }

    public final void refreshCurrentPreset(boolean force) {
        // Dispatchers.io runs the block on the I/O dispatcher, so the caller returns without
        // waiting for it.
        n0_2.L(ViewModelKt.viewModelScope(this), Dispatchers.io, null, new a(this, force, null), 2);
    }
}
