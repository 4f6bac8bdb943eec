package com.dorratec.vega.controlcenter.program.fx;

import androidx.lifecycle.ViewModel;

import com.dorratec.vega.data.fxprogram.FxProgramRepository;
import com.dorratec.vega.data.fxprogram.bean.FxUnitType;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

import app.fx.FxUnitUiModel;

/**
 * Holds the flash and continuous unit items and the default ratio for the current program.
 */
public final class FxUnitViewModel extends ViewModel {
    public float defaultRatio;
    public FxUnitUiModel unit;
    public final FxProgramRepository fxProgramRepository;

    public final FxUnitUiModel flashUnit;

    public final FxUnitUiModel continuousUnit;

    public FxUnitViewModel(FxProgramRepository fxProgramRepository) {
        super();
        ParamChecks.checkNotNullParameter(fxProgramRepository, "fxProgramRepository");
        this.fxProgramRepository = fxProgramRepository;
        flashUnit = new FxUnitUiModel(FxUnitType.FLASH);
        continuousUnit = new FxUnitUiModel(FxUnitType.CONTINUOUS);
        // Starting ratio of 0.2 until a unit sets its own.
        defaultRatio = 0.2f;
    }

    /**
     * Makes the unit of the given type the one being edited.
     */
    public final void setUnitType(FxUnitType type) {
        unit = type.isContinuous() ? continuousUnit : flashUnit;
    }
}
