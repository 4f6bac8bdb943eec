/*
 * Holds the add-unit dialog's state: one UI model for flash units and one for continuous units,
 * plus the start time (degree) and the unit being edited, which the dialog sets before the pages
 * open. setUnitType picks the model for a type and fills its parameter ranges from the current
 * device config, seeding them from editingUnit only when the types match. buildUnit later reads
 * that same model's current params back into an FxParamSource. Both degree and editingUnit are
 * read inside setUnitType, so they must be set before it is called.
 */
package com.dorratec.vega.controlcenter.program.fx;

import androidx.lifecycle.ViewModel;

import com.dorratec.vega.data.device.bean.DeviceConfig;
import com.dorratec.vega.data.effect.bean.FxUnit;
import com.dorratec.vega.data.effect.bean.LightMode;
import com.dorratec.vega.data.effect.bean.Value;
import com.dorratec.vega.data.fxprogram.FxProgramRepository;
import com.dorratec.vega.data.fxprogram.bean.FxUnitType;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

import app.effect.light.LightParam;
import app.effect.light.LightParamKtKt;
import app.fx.FxDataUtilKt;
import app.fx.FxParamSource;
import app.fx.FxProgramParams;
import app.fx.FxUnitUiModel;
import kotlin.Pair;

public final class FxUnitViewModel extends ViewModel {
    public float defaultRatio;
    /**
     * Points at flashUnit or continuousUnit once setUnitType has run, and is null before that.
     */
    public FxUnitUiModel unit;
    public final FxProgramRepository fxProgramRepository;

    /**
     * Created once per view model and reused; each setUnitType call re-applies params to whichever
     * of the two it selects.
     */
    public final FxUnitUiModel flashUnit;

    public final FxUnitUiModel continuousUnit;
    /**
     * Start time (seconds) a new unit gets; the add-unit dialog sets it before the pages open.
     */
    public float degree;
    /**
     * The unit the add-unit dialog edits, or null when it adds a new one.
     */
    public FxParamSource editingUnit;

    public FxUnitViewModel(FxProgramRepository fxProgramRepository) {
        super();
        ParamChecks.checkNotNullParameter(fxProgramRepository, "fxProgramRepository");
        this.fxProgramRepository = fxProgramRepository;
        flashUnit = new FxUnitUiModel(FxUnitType.FLASH);
        continuousUnit = new FxUnitUiModel(FxUnitType.CONTINUOUS);
        defaultRatio = 0.2f;
    }

    /**
     * Makes the unit of the given type the one being edited.
     */
    public final void setUnitType(FxUnitType type) {
        // The unit reference switches before the config check, so it follows the type even when
        // there is no config and no params are applied.
        unit = type.isContinuous() ? continuousUnit : flashUnit;
        DeviceConfig config = fxProgramRepository.currentDeviceConfig();
        // Like the group editor, the params follow the studio's lights; with none the unit stays
        // empty.
        if (config == null) {
            return;
        }
        // The edited unit seeds the page only for its own type. For example, while editing a flash
        // unit, opening the continuous page passes a null source, so that page starts from the
        // range defaults at degree.
        FxParamSource source = editingUnit != null && editingUnit.getType() == type ? editingUnit : null;
        // Hue and saturation ranges are given only when HSI is enabled and the config has that
        // range; otherwise the pair is null. Hue bounds are cast to float.
        Pair<Float, Float> hue = config.getEnableHsi() && config.getContent().getHue() != null
                ? new Pair<>((float) config.getContent().getHue().getLower(), (float) config.getContent().getHue().getUpper()) : null;
        Pair<Float, Float> sat = config.getEnableHsi() && config.getContent().getSaturation() != null
                ? new Pair<>(config.getContent().getSaturation().getLower(), config.getContent().getSaturation().getUpper()) : null;
        // CCT and GM ranges come from the config's standard ranges and are null when their switch
        // is off; the lightness range is always passed.
        Pair<Float, Float> cct = config.getEnableCct()
                ? new Pair<>((float) config.getCctStdRange().getFirst(), (float) config.getCctStdRange().getLast()) : null;
        Pair<Float, Float> gm = config.getEnableGm()
                ? new Pair<>((float) config.getGmRange().getFirst(), (float) config.getGmRange().getLast()) : null;
        Pair<Float, Float> lightness = new Pair<>(config.getLightnessRange().getStart(), config.getLightnessRange().getEndInclusive());
        // The unit's enabled flag mirrors the config's HSI switch.
        unit.getEnabledLive().setValue(config.getEnableHsi());
        unit.applyUnit(new FxProgramParams(source, degree, new Pair<>(0f, 1200f), hue, sat, cct, gm, lightness,
                new Pair<>(0f, 100000f), new Pair<>(0f, 100000f), new Pair<>(0f, 100000f), new Pair<>(0.1f, 10f),
                new Pair<>(1f, 120f), type));
    }

    /**
     * Builds the unit of the given type from its page's params, starting at the page's start time;
     * a unit without its params has no time (value 0).
     */
    public final FxParamSource buildUnit(FxUnitType type) {
        // The model is chosen by the argument, not by the unit field, so building a type that was
        // not the last one selected still reads that type's own page.
        FxUnitUiModel model = type.isContinuous() ? continuousUnit : flashUnit;
        LightParam start = model.getMainValue().getCurrentParam();
        // With no main-value param, the start time falls back to degree.
        float startTime = start != null ? start.getPointValue() : degree;
        LightParam lightness = model.getTintItem().getCurrentParam();
        LightMode mode = model.getLightModeLive().getValue();
        FxUnit fxUnit = new FxUnit();
        // Without a lightness param or a light mode, the result carries a freshly constructed
        // FxUnit.
        if (lightness != null && mode != null) {
            Value<Float> lightnessValue = LightParamKtKt.toFloatValue(lightness);
            // For continuous units, fade-in, fade-out and the fade item are each optional and are
            // passed as null when unset.
            if (type.isContinuous()) {
                LightParam fadeIn = model.getTimeAItem().getCurrentParam();
                LightParam fadeOut = model.getTimeBItem().getCurrentParam();
                LightParam active = model.getFadeItem().getCurrentParam();
                fxUnit = FxDataUtilKt.buildLightUnit(lightnessValue, mode, model.readCct(), model.readHsi(),
                        fadeIn != null ? LightParamKtKt.toFade(fadeIn) : null,
                        fadeOut != null ? LightParamKtKt.toFade(fadeOut) : null,
                        active != null ? LightParamKtKt.toIntValue(active) : null);
            } else {
                // Flash units need both a rate and a count; if either is missing, the empty FxUnit
                // is kept.
                Value<Float> rate = model.readRate();
                LightParam count = model.getDelayItem().getCurrentParam();
                if (rate != null && count != null) {
                    // The count is truncated to an int, so 3.7 becomes 3.
                    fxUnit = FxDataUtilKt.buildStrobeUnit(lightnessValue, mode, model.readCct(), model.readHsi(), rate, (int) count.getPointValue());
                }
            }
        }
        // Built units always start unchecked.
        return new FxParamSource(type, startTime, fxUnit, false);
    }
}
