/*
 * Holds editable auto-effect settings per module, with most modules keyed by an index, and turns
 * them back into an effect config. Callers read and write entries through getValue and setValue,
 * which convert between the stored types and Value. buildConfig then walks the options of the
 * stored config and gives each one the entries whose module path and index match its location. The
 * config field must be set before buildConfig, which returns null otherwise.
 */
package com.dorratec.vega.regulate.autofx

import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.data.effect.bean.autofx.AutoFxConfig
import com.dorratec.vega.data.effect.bean.autofx.Option

/**
 * Each map is keyed by index, while repeatCount is one value that applies to every index.
 */
data class AutoFxData(
    var key: String,
    var lightness: MutableMap<Int, Value<Float>> = mutableMapOf(),
    var cct: MutableMap<Int, Value<Int>> = mutableMapOf(),
    var gm: MutableMap<Int, Value<Int>> = mutableMapOf(),
    var hue: MutableMap<Int, Value<Int>> = mutableMapOf(),
    var saturation: MutableMap<Int, Value<Float>> = mutableMapOf(),
    var repeatCount: Int? = null,
    var frequency: MutableMap<Int, Float> = mutableMapOf(),
    var fadeIn: MutableMap<Int, Int> = mutableMapOf(),
    var fadeOut: MutableMap<Int, Int> = mutableMapOf(),
    var alwaysOn: MutableMap<Int, Int> = mutableMapOf(),
    var sleepTime: MutableMap<Int, Int> = mutableMapOf(),
) {
    // Source config whose options are rebuilt by buildConfig
    var config: AutoFxConfig? = null

    /**
     * Scalar entries are wrapped in a Value that carries them as its start. REPEAT_COUNT ignores
     * index. A missing entry and a stored null entry both give null here.
     */
    fun getValue(module: AutoFxModule, index: Int): Value<*>? = when (module) {
        AutoFxModule.LIGHTNESS -> lightness[index]
        AutoFxModule.CCT -> cct[index]
        AutoFxModule.GM -> gm[index]
        AutoFxModule.HUE -> hue[index]
        AutoFxModule.SATURATION -> saturation[index]
        AutoFxModule.REPEAT_COUNT -> repeatCount?.let { Value(it) }
        AutoFxModule.FREQUENCY -> frequency[index]?.let { Value(it) }
        AutoFxModule.FADE_IN -> fadeIn[index]?.let { Value(it) }
        AutoFxModule.FADE_OUT -> fadeOut[index]?.let { Value(it) }
        AutoFxModule.ALWAYS_ON -> alwaysOn[index]?.let { Value(it) }
        AutoFxModule.SLEEP_TIME -> sleepTime[index]?.let { Value(it) }
    }

    // A null value is stored in the map as a null entry
    @Suppress("UNCHECKED_CAST")
    fun setValue(module: AutoFxModule, index: Int, value: Value<*>?) {
        // The casts let a null be stored as an entry, so buildConfig can see it and clear matching
        // options. A start that is not a Number throws ClassCastException.
        when (module) {
            AutoFxModule.LIGHTNESS -> (lightness as MutableMap<Int, Value<Float>?>)[index] = value?.toFloatValue()
            AutoFxModule.CCT -> (cct as MutableMap<Int, Value<Int>?>)[index] = value?.toIntValue()
            AutoFxModule.GM -> (gm as MutableMap<Int, Value<Int>?>)[index] = value?.toIntValue()
            AutoFxModule.HUE -> (hue as MutableMap<Int, Value<Int>?>)[index] = value?.toIntValue()
            AutoFxModule.SATURATION -> (saturation as MutableMap<Int, Value<Float>?>)[index] = value?.toFloatValue()
            // Only the start is kept for scalar modules, so any end or mode is dropped.
            AutoFxModule.REPEAT_COUNT -> repeatCount = (value?.start as Number?)?.toInt()
            AutoFxModule.FREQUENCY -> (frequency as MutableMap<Int, Float?>)[index] = (value?.start as Number?)?.toFloat()
            AutoFxModule.FADE_IN -> (fadeIn as MutableMap<Int, Int?>)[index] = (value?.start as Number?)?.toInt()
            AutoFxModule.FADE_OUT -> (fadeOut as MutableMap<Int, Int?>)[index] = (value?.start as Number?)?.toInt()
            AutoFxModule.ALWAYS_ON -> (alwaysOn as MutableMap<Int, Int?>)[index] = (value?.start as Number?)?.toInt()
            AutoFxModule.SLEEP_TIME -> (sleepTime as MutableMap<Int, Int?>)[index] = (value?.start as Number?)?.toInt()
        }
    }

    /**
     * Options without a resulting value are left out. For example, cct = {2: v} gives v to an
     * option whose path is CCT's and whose location index contains 2.
     */
    fun buildConfig(): AutoFxConfig? {
        val cfg = config ?: return null
        val options = cfg.options.map { opt ->
            val resultOpt = Option(opt.location, null)
            // Later entries overwrite earlier ones, so within a map the last covering entry in
            // iteration order wins, and a later null entry clears the value again.
            lightness.forEach { (i, v) -> applyEntry(resultOpt, AutoFxModule.LIGHTNESS, i, v) }
            cct.forEach { (i, v) -> applyEntry(resultOpt, AutoFxModule.CCT, i, v) }
            gm.forEach { (i, v) -> applyEntry(resultOpt, AutoFxModule.GM, i, v) }
            hue.forEach { (i, v) -> applyEntry(resultOpt, AutoFxModule.HUE, i, v) }
            saturation.forEach { (i, v) -> applyEntry(resultOpt, AutoFxModule.SATURATION, i, v) }
            fadeIn.forEach { (i, v) -> applyEntry(resultOpt, AutoFxModule.FADE_IN, i, v) }
            fadeOut.forEach { (i, v) -> applyEntry(resultOpt, AutoFxModule.FADE_OUT, i, v) }
            alwaysOn.forEach { (i, v) -> applyEntry(resultOpt, AutoFxModule.ALWAYS_ON, i, v) }
            sleepTime.forEach { (i, v) -> applyEntry(resultOpt, AutoFxModule.SLEEP_TIME, i, v) }
            frequency.forEach { (i, v) -> applyEntry(resultOpt, AutoFxModule.FREQUENCY, i, v) }
            // A null repeatCount is not a Number, so it never touches the option.
            applyEntry(resultOpt, AutoFxModule.REPEAT_COUNT, null, repeatCount)
            // The option is kept only if some entry gave it a value.
            resultOpt.takeIf { it.value != null }
        }.filterNotNull()

        return AutoFxConfig(cfg.key, cfg.effect, options)
    }

    // A map entry (index != null) applies only where the option's location covers its index;
    // a null entry value clears the option's value.
    private fun applyEntry(option: Option, module: AutoFxModule, index: Int?, value: Any?) {
        val locationPath = module.path
        // Here null or Value entries are stored as they are, so a null entry clears the option.
        if (index != null && (value == null || value is Value<*>) && option.location.index.contains(index) && option.location.path == locationPath) {
            @Suppress("UNCHECKED_CAST")
            option.value = value as Value<Any>?
        }
        if (index != null && value is Number && option.location.index.contains(index) && option.location.path == locationPath) {
            option.value = Value(value)
        }
        // This branch handles only repeatCount, which matches by path alone and ignores the
        // location's index.
        if (value is Number && index == null && option.location.path == locationPath) {
            option.value = Value(value)
        }
    }
}

/** A value of any number type as a Float value, e.g. for a module whose option holds Ints. */
internal fun Value<*>.toFloatValue() = Value((start as Number?)?.toFloat(), (end as Number?)?.toFloat(), mode)

/** A value of any number type as an Int value. */
internal fun Value<*>.toIntValue() = Value((start as Number?)?.toInt(), (end as Number?)?.toInt(), mode)
