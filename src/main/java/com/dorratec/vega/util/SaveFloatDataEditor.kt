/*
 * Sets value under a float preferences key built from key in mutablePreferences, overwriting what
 * that key held; nothing is persisted here.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

@Suppress(names = ["NOTHING_TO_INLINE"])
internal suspend inline fun SaveFloatDataEditor(
    mutablePreferences: MutablePreferences,
    key: String,
    value: Float,
) {
    mutablePreferences[floatPreferencesKey(key)] = value
}
