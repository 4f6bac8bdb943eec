/*
 * Sets value under a boolean preferences key built from key in mutablePreferences, overwriting
 * what that key held; nothing is persisted here.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

@Suppress(names = ["NOTHING_TO_INLINE"])
internal suspend inline fun SaveBooleanDataEditor(
    mutablePreferences: MutablePreferences,
    key: String,
    value: Boolean,
) {
    mutablePreferences[booleanPreferencesKey(key)] = value
}
