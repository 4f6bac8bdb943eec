/*
 * Emits one Long for each Preferences snapshot, taken from the entry under key.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class LongFlowMapCollector(
    private val collector: FlowCollector<Long>,
    private val key: String,
    private val defaultValue: Long
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // If the key has no entry, defaultValue is emitted, so the result is never null.
        collector.emit(value[longPreferencesKey(key)] ?: defaultValue)
    }
}
