/*
 * Sets value under a string preferences key built from key in mutablePreferences, overwriting what
 * that key held; nothing is persisted here.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

@Suppress(names = ["NOTHING_TO_INLINE"])
internal suspend inline fun SaveStringDataEditor(
    mutablePreferences: MutablePreferences,
    key: String,
    value: String,
) {
    mutablePreferences[stringPreferencesKey(key)] = value
}
