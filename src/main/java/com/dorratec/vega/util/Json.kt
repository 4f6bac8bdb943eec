package com.dorratec.vega.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The value this JSON text holds, or null when the text is empty or not such a value. */
inline fun <reified T> String?.fromJson(): T? =
    if (isNullOrEmpty()) null else runCatching { Gson().fromJson<T>(this, object : TypeToken<T>() {}.type) }.getOrNull()

/** This value as JSON text. */
fun Any?.toJson(): String = Gson().toJson(this)
