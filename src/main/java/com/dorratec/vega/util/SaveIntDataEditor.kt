/*
 * Puts value under an int preferences key named key in mutablePreferences, replacing any earlier
 * entry; this only changes that object.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

@Suppress(names = ["NOTHING_TO_INLINE"])
internal suspend inline fun SaveIntDataEditor(
    mutablePreferences: MutablePreferences,
    key: String,
    value: Int,
) {
    mutablePreferences[intPreferencesKey(key)] = value
}
