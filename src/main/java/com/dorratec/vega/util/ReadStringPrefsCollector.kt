/*
 * Predicate for Flow.first that writes the string under key, or default when absent, into ref as a
 * side effect.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref

internal class ReadStringPrefsCollector(
    private val ref: Ref.ObjectRef<String>,
    private val key: String,
    private val default: String,
) {

    operator fun invoke(prefs: Preferences): Boolean {
        ref.element = prefs[stringPreferencesKey(key)] ?: default
        // Always true, so first accepts the first snapshot.
        return true
    }
}
