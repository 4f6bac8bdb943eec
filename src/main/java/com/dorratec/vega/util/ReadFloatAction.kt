/*
 * Fetches one float preference from the first data-store snapshot and stores it in a caller-owned
 * reference, falling back to the default when the key is missing.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class ReadFloatAction(
    private val result: Ref.FloatRef,
    private val key: String,
    private val defaultValue: Float,
) {
    class ReadFloatLookup(
        private val result: Ref.FloatRef,
        private val key: String,
        private val defaultValue: Float,
    ) {
        operator fun invoke(preferences: Preferences): Boolean {
            // A stored 0.0f is kept as is. The result becomes visible to callers through the
            // reference after read() completes.
            result.element = preferences[floatPreferencesKey(key)] ?: defaultValue
            return true
        }
    }

    // The lookup always matches, so only the first emitted snapshot is read.
    suspend fun read(): Preferences =
        DataStoreUtils.dataStore.data
            .first(ReadFloatLookup(result, key, defaultValue)::invoke)
}
