/*
 * Reads one boolean preference from the first data-store snapshot into a caller-supplied
 * reference, using the default when the key is absent.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class ReadBooleanAction(
    private val result: Ref.BooleanRef,
    private val key: String,
    private val defaultValue: Boolean,
) {
    class ReadBooleanLookup(
        private val result: Ref.BooleanRef,
        private val key: String,
        private val defaultValue: Boolean,
    ) {
        operator fun invoke(preferences: Preferences): Boolean {
            // A stored false is kept, and only a missing key yields the default. Callers see the
            // value through the shared reference once read() returns.
            result.element = preferences[booleanPreferencesKey(key)] ?: defaultValue
            return true
        }
    }

    // The lookup always matches, so only the first emitted snapshot is read.
    suspend fun read(): Preferences =
        DataStoreUtils.dataStore.data
            .first(ReadBooleanLookup(result, key, defaultValue)::invoke)
}
