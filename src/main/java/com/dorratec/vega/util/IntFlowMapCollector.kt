/*
 * Emits one Int for each Preferences snapshot, taken from the entry under key.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class IntFlowMapCollector(
    private val collector: FlowCollector<Int>,
    private val key: String,
    private val defaultValue: Int
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An entry that is missing gives defaultValue, for example 0 if the caller passed 0.
        collector.emit(value[intPreferencesKey(key)] ?: defaultValue)
    }
}
