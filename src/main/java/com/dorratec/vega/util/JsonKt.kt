package com.dorratec.vega.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Parses this JSON text as [T]; null text gives null.
 */
inline fun <reified T> String?.fromJson(): T? = Gson().fromJson(this, object : TypeToken<T>() {}.type)

/**
 * Writes this value as JSON text.
 */
fun Any?.toJson(): String = Gson().toJson(this)
