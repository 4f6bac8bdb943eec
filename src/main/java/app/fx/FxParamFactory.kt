/*
 * Builds slider parameter objects for an effect unit's settings. Each public create function hands
 * off to a private builder, and most builders return null unless the unit type matches (continuous
 * or flash) and the config value is custom. Animation builders pass the configured value to
 * createPointParams with a constant supplier. Fade builders wrap a LightParam in FourOptionParam
 * with visibility flags. Transitions are first mapped onto a linear scale through toLinearScale,
 * and fromLinearScale turns a slider position back into the original value.
 */
package app.fx

import app.effect.light.LightParam
import com.dorratec.vega.data.effect.bean.Fade
import com.dorratec.vega.data.effect.bean.FadeCurve
import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.data.fxprogram.bean.ConfigValue
import com.dorratec.vega.data.fxprogram.bean.FadeConfig
import com.dorratec.vega.data.fxprogram.bean.FxUnitType
import com.dorratec.vega.data.fxprogram.bean.isCustom
import com.dorratec.vega.util.NumberUtils
import melnoza.createFadeParams
import melnoza.createPointParams

object FxParamFactory {

    fun createContinuousAnimation(
        unitType: FxUnitType,
        value: ConfigValue<Float>?,
        durationMs: Pair<Float, Float>,
        colorCyle: Float,
        frequency: Float,
    ): LightParam? {
        return buildContinuousAnimation(
            unitType,
            value,
            durationMs,
            colorCyle,
            frequency
        )
    }
    fun createTransition(
        durationMs: Pair<Float, Float>,
        startBeans: Float?,
        default: Float
    ): LightParam {
        return buildTransition(
            durationMs,
            startBeans,
            default
        )
    }

    fun createFadeIn(
        unitType: FxUnitType,
        fadeIn: FadeConfig?,
        durationMs: Pair<Float, Float>,
    ): FourOptionParam? {
        return buildFadeIn(unitType, fadeIn, durationMs)
    }

    fun createFadeOut(
        unitType: FxUnitType,
        durationMs: Pair<Float, Float>,
        fadeOut: Fade?
    ): FourOptionParam? {
        return buildFadeOut(unitType, durationMs, fadeOut)
    }

    fun createFlashAnimation(
        unitType: FxUnitType,
        value: ConfigValue<Float>?,
        durationMs: Pair<Float, Float>,
        colorCyle: Float,
        frequency: Float,
    ): LightParam? {
        return buildFlashAnimation(unitType, value, durationMs, colorCyle, frequency)
    }

    fun createFlashTransition(
        unitType: FxUnitType,
        value: ConfigValue<Float>?,
        durationMs: Pair<Float, Float>,
        default: Float
    ): LightParam? {
        return buildFlashTransition(unitType, value, durationMs, default)
    }

    private fun buildContinuousAnimation(
        unitType: FxUnitType,
        value: ConfigValue<Float>?,
        durationMs: Pair<Float, Float>,
        colorCyle: Float,
        frequency: Float,
    ): LightParam? {
        // Flash units and non-custom values yield no parameter, so callers must handle null.
        if (!unitType.isContinuous || !isCustom(value)) {
            return null
        }

        return createPointParams(
            durationMs,
            value?.value,
            ContinuousValueSupplier(colorCyle),
            frequency
        )
    }
    /**
     * Ignores its argument and always returns 2000 ms.
     */
    fun defaultDuration(it: Pair<Float, Float>): Float = 2000.0f
    private fun buildFadeIn(
        unitType: FxUnitType,
        fadeIn: FadeConfig?,
        durationMs: Pair<Float, Float>,
    ): FourOptionParam? {
        // Fade-in applies if either its time or its curve is custom. Each flag later hides the
        // control whose value is not custom.
        val isTimingCustom = isCustom(fadeIn?.time)
        val isCurveCustom = isCustom(fadeIn?.curve)
        val shouldApply = isTimingCustom || isCurveCustom
        if (!unitType.isContinuous || fadeIn == null || !shouldApply) {
            return null
        }
        // A missing time falls back to 2000 ms and a missing curve to LINEAR, whose ordinal
        // selects the curve option.
        val timeMs = fadeIn.time.value ?: 2000
        val curve = fadeIn.curve.value ?: FadeCurve.LINEAR
        val param = LightParam(
            Value(timeMs.toFloat()),
            scope = durationMs,
            pointStep = 100.0f,
            hasRangeOption = false,
            checkedPointOption = true,
            optionSelectedNum = curve.ordinal
        )
        // For example, a custom curve with default timing shows the curve options but hides the
        // seekbar.
        return FourOptionParam(
            param,
            hideFourOption = !isCurveCustom,
            hideSeekbar = !isTimingCustom
        )
    }
    private fun buildFadeOut(
        unitType: FxUnitType,
        durationMs: Pair<Float, Float>,
        fadeOut: Fade?
    ): FourOptionParam? {
        // Unlike fade-in, fade-out checks only the unit type, so a null or non-custom fadeOut
        // still produces a param with both controls shown.
        if (!unitType.isContinuous) {
            return null
        }
        val param = createFadeParams(
            durationMs,
            fadeOut,
            FadeSupplier(0),
            100.0f
        )
        return FourOptionParam(
            param,
            hideFourOption = false,
            hideSeekbar = false
        )
    }

    private fun buildFlashAnimation(
        unitType: FxUnitType,
        value: ConfigValue<Float>?,
        durationMs: Pair<Float, Float>,
        colorCyle: Float,
        frequency: Float,
    ): LightParam? {
        // Mirrors the continuous case: only flash units with a custom value get a point param.
        if (unitType.isFlash && isCustom(value)) {
            return createPointParams(
                durationMs,
                value?.value,
                FlashValueSupplier(colorCyle),
                frequency
            )
        }
        return null
    }

    private fun buildFlashTransition(
        unitType: FxUnitType,
        value: ConfigValue<Float>?,
        durationMs: Pair<Float, Float>,
        default: Float
    ): LightParam? {
        // A custom flash value becomes the transition start. When its inner value is null,
        // buildTransition falls back to default.
        if (!unitType.isFlash || !isCustom(value)) {
            return null
        }
        return buildTransition(
            durationMs,
            value?.value,
            default
        )
    }
    // Values below 1 are spread over 0..10 in tenths, larger values are shifted up by 9.
    fun toLinearScale(v: Float): Float {
        // For example, 0.5 maps to 5, 0.1 to 1, 1 to 10 and 3 to 12, so each 0.1 below 1 and each
        // 1 above takes one unit.
        if (v < 1.0f) {
            return 10 - (1 - v) / 0.1f
        } else {
            return 9 + v
        }
    }
    // Reverses toLinearScale, rounding the fractional part to one decimal.
    fun fromLinearScale(f: Float): Float {
        // For example, 5 gives 0.5 and 12 gives 3. The rounding removes float error left by the
        // subtraction.
        if (f < 10.0f) {
            val t = (10 - f) * 0.1f
            return NumberUtils.roundHalfUp(1 - t, 1)
        } else {
            return f - 9
        }
    }

    private fun buildTransition(
        durationMs: Pair<Float, Float>,
        startBeans: Float?,
        default: Float
    ): LightParam {

        // Both range bounds are converted, so a range of 0.1 to 5 becomes 1 to 14.
        val relation = toLinearScale(durationMs.first) to toLinearScale(durationMs.second)

        // A null start takes the default before conversion, so a default of 1 becomes a start of
        // 10.
        val originalStart = startBeans ?: default

        val linearStart = toLinearScale(originalStart)

        // The current value is passed as null; linearStart reaches createPointParams only through
        // the supplier.
        return createPointParams(
            relation,
            null,
            PairValueSupplier(linearStart),
            1.0f
        )
    }
}
