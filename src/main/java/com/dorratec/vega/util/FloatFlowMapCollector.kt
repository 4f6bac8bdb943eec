/*
 * Reads the Float stored under key from each snapshot and passes it on to the wrapped collector.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class FloatFlowMapCollector(
    private val collector: FlowCollector<Float>,
    private val key: String,
    private val defaultValue: Float
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The typed key is rebuilt from its name on each emit, and an absent entry yields
        // defaultValue.
        collector.emit(value[floatPreferencesKey(key)] ?: defaultValue)
    }
}
