/*
 * Puts value under a long preferences key named key in mutablePreferences, replacing any earlier
 * entry; this only changes that object.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

@Suppress(names = ["NOTHING_TO_INLINE"])
internal suspend inline fun SaveLongDataEditor(
    mutablePreferences: MutablePreferences,
    key: String,
    value: Long,
) {
    mutablePreferences[longPreferencesKey(key)] = value
}
