/*
 * Looks up one int preference in the first data-store snapshot and writes it into a reference the
 * caller holds, or writes the default if the key is unset.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class ReadIntAction(
    private val result: Ref.IntRef,
    private val key: String,
    private val defaultValue: Int,
) {
    class ReadIntLookup(
        private val result: Ref.IntRef,
        private val key: String,
        private val defaultValue: Int,
    ) {
        operator fun invoke(preferences: Preferences): Boolean {
            // A stored 0 is kept. The caller reads the outcome from the reference once read() has
            // returned.
            result.element = preferences[intPreferencesKey(key)] ?: defaultValue
            return true
        }
    }

    // The lookup always matches, so only the first emitted snapshot is read.
    suspend fun read(): Preferences =
        DataStoreUtils.dataStore.data
            .first(ReadIntLookup(result, key, defaultValue)::invoke)
}
