/*
 * Forwards calls on a LightControl to its member methods that take an explicit light id, and fills
 * that id from getId() so a caller can address the light object itself. Because of the
 * @file:JvmName, Java sees these functions as static methods of LightControlDefaults that take the
 * LightControl as their first argument. Each function only forwards, so results and errors come
 * from the members.
 */
@file:JvmName("LightControlDefaults")

package com.dorratec.sdk.device

// LightControl.java holds the compiled form of a Kotlin interface: its DefaultArguments class says
// that lightId defaults to getId() and the callbacks to null. These give Kotlin callers the same
// defaults.

fun LightControl.enableMax(enabled: Boolean, callback: ((CommandResult<Boolean>) -> Unit)? = null) = enableMax(getId(), enabled, callback)
/**
 * Keeps an explicit lightId but drops the callback, passing null for it.
 */
fun LightControl.enableMax(lightId: Int, enabled: Boolean) = enableMax(lightId, enabled, null)
fun LightControl.sleep(enabled: Boolean, callback: ((CommandResult<Boolean>) -> Unit)? = null) = sleep(getId(), enabled, callback)
fun LightControl.identify(callback: ((Int) -> Unit)? = null) = identify(getId(), callback)

/**
 * Getters keep the callback required. The id is read from getId() on every call and is not stored.
 */
fun LightControl.getBattery(callback: (CommandResult<Int>) -> Unit) = getBattery(getId(), callback)
fun LightControl.getCct(callback: (CommandResult<Int>) -> Unit) = getCct(getId(), callback)
fun LightControl.getCieXy(callback: (CommandResult<CieXY>) -> Unit) = getCieXy(getId(), callback)
fun LightControl.getFirmwareVersion(callback: (CommandResult<String>) -> Unit) = getFirmwareVersion(getId(), callback)
fun LightControl.getGm(callback: (CommandResult<Int>) -> Unit) = getGm(getId(), callback)
fun LightControl.getHue(callback: (CommandResult<Float>) -> Unit) = getHue(getId(), callback)
fun LightControl.getInt(callback: (CommandResult<Float>) -> Unit) = getInt(getId(), callback)
fun LightControl.getMax(callback: (CommandResult<Boolean>) -> Unit) = getMax(getId(), callback)
fun LightControl.getRgb(callback: (CommandResult<Rgb>) -> Unit) = getRgb(getId(), callback)
fun LightControl.getSat(callback: (CommandResult<Float>) -> Unit) = getSat(getId(), callback)
fun LightControl.getSleep(callback: (CommandResult<Boolean>) -> Unit) = getSleep(getId(), callback)

/**
 * Setters take no callback. They forward only the id from getId() and the value.
 */
fun LightControl.setCct(cct: Int) = setCct(getId(), cct)
fun LightControl.setCieXy(cieXY: CieXY) = setCieXy(getId(), cieXY)
fun LightControl.setGm(gm: Int) = setGm(getId(), gm)
fun LightControl.setHue(hue: Float) = setHue(getId(), hue)
fun LightControl.setInt(intensity: Float) = setInt(getId(), intensity)
fun LightControl.setRgb(rgb: Rgb) = setRgb(getId(), rgb)
fun LightControl.setSat(saturation: Float) = setSat(getId(), saturation)
