package com.dorratec.vega.controlcenter.program.fx;

import androidx.lifecycle.ViewModel;

import com.dorratec.vega.data.fxprogram.FxProgramRepository;
import com.dorratec.vega.data.fxprogram.bean.FxUnitType;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

import fxmodel.FxUnitItem;
import fxmodel.FxUnitState;

/**
 * Holds the flash and continuous unit items and the default ratio for the current program.
 */
public final class FxUnitViewModel extends ViewModel {
    public float defaultRatio;
    public FxUnitState unit;
    public final FxProgramRepository fxProgramRepository;

    public final FxUnitItem flashUnit;

    public final FxUnitItem continuousUnit;

    public FxUnitViewModel(FxProgramRepository fxProgramRepository) {
        ParamChecks.checkNotNullParameter(fxProgramRepository, "fxProgramRepository");
        super();
        this.fxProgramRepository = fxProgramRepository;
        flashUnit = new FxUnitItem(FxUnitType.FLASH);
        continuousUnit = new FxUnitItem(FxUnitType.CONTINUOUS);
        // Starting ratio of 0.2 until a unit sets its own.
        defaultRatio = 0.2f;
    }
}
