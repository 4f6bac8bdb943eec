/*
 * Predicate for Flow.first that copies the long stored under key, or default when that entry is
 * missing, into ref.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.jvm.internal.Ref

internal class ReadLongPrefsCollector(
    private val ref: Ref.LongRef,
    private val key: String,
    private val default: Long,
) {

    operator fun invoke(prefs: Preferences): Boolean {
        ref.element = prefs[longPreferencesKey(key)] ?: default
        // Returning true makes first stop at the first snapshot it sees.
        return true
    }
}
