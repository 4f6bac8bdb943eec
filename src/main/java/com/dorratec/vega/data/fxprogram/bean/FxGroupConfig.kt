/*
 * Groups one effect's settings as mode-tagged ConfigValues, plus helpers that test a value's mode
 * and convert it.
 */
package com.dorratec.vega.data.fxprogram.bean

import com.dorratec.vega.data.base.bean.LanguageText
import com.dorratec.vega.data.effect.bean.Value

data class FxGroupConfig(
    val key: String,
    val title: LanguageText,
    val type: FxUnitType,
    val order: Order,
    val lightCount: ConfigValue<Int>,
    val interval: ConfigValue<Int>,
    val strobe: ConfigValue<Float>?,
    val strobeCount: ConfigValue<Int>?,
    val fadeIn: FadeConfig?,
    val fadeOut: FadeConfig?,
    val activeTime: ConfigValue<Int>?
)

/**
 * A null config compares null to the mode, so all three checks return false for it.
 */
fun <T> isSpecified(value: ConfigValue<T>?) = value?.mode == Mode.SPECIFIED
fun <T> isCustom(value: ConfigValue<T>?) = value?.mode == Mode.CUSTOM
fun <T> isUnrestricted(value: ConfigValue<T>?) = value?.mode == Mode.UNRESTRICTED
fun ConfigValue<Int>.toFloatConfig() =
    ConfigValue(value?.toFloat(), mode = mode)

/**
 * Yields a Value only in SPECIFIED mode with a non-null value, else null.
 */
fun <T : Number> ConfigValue<T>.toValue() = specifiedValue?.let(::Value)
