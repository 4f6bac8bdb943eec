/*
 * Supplies the preset option dialog with the one preset it acts on. presetId and lightMode are
 * read from SavedStateHandle and must be present. The light mode's isScene() chooses a scene or a
 * device lookup by id, and that source, wrapped in o_2, is turned into presetState by u5_2.b.
 */
package com.dorratec.vega.preset.all;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.u5_2;
import com.dorratec.vega.controlcenter.program.o_2;
import com.dorratec.vega.data.preset.PresetDatabaseAccess;
import com.dorratec.vega.data.preset.PresetDatabaseAccessImpl;
import com.dorratec.vega.data.preset.PresetRepository;
import com.dorratec.vega.data.preset.PresetRepositoryImpl;
import com.dorratec.vega.data.preset.bean.LightMode;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

import logging.Logger;
import logging.Logs;

public final class PresetOptionDialogUiViewModel extends ViewModel {

    public final PresetRepository presetRepository;

    public final LightMode lightMode;

    public final androidx.lifecycle.k_2 presetState;
    public final long presetId;

    public PresetOptionDialogUiViewModel(SavedStateHandle savedStateHandle, PresetRepository presetRepository) {
        super();
        ParamChecks.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        ParamChecks.checkNotNullParameter(presetRepository, "presetRepository");
        this.presetRepository = presetRepository;
        Object idValue = savedStateHandle.get("presetId");
        ParamChecks.checkNotNull(idValue);
        // The id is converted from any Number to a long, so an Integer or a Long argument gives
        // the same presetId.
        Number number = (Number) idValue;
        number.longValue();
        Logger logger = Logs.logger;
        logger.getClass();
        Logger.log(new Object[0]);
        this.presetId = number.longValue();
        Object modeValue = savedStateHandle.get("lightMode");
        ParamChecks.checkNotNull(modeValue);
        this.lightMode = (LightMode) modeValue;
        // Assumes the repository is PresetRepositoryImpl and its database access is
        // PresetDatabaseAccessImpl; anything else throws ClassCastException.
        PresetDatabaseAccess databaseAccess = ((PresetRepositoryImpl) presetRepository).databaseAccess;
        // Scene modes use getScenePresetById and all other modes use getDevicePresetById, both
        // with the same presetId; the choice is fixed when the ViewModel is built.
        o_2 presetSource = this.lightMode.isScene() ? new o_2(((PresetDatabaseAccessImpl) databaseAccess).getScenePresetById(this.presetId), 9) : new o_2(((PresetDatabaseAccessImpl) databaseAccess).getDevicePresetById(this.presetId), 10);
        this.presetState = u5_2.b(presetSource, 0L, 3);
    }
}
