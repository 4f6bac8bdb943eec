/*
 * Turns each incoming Preferences snapshot into exactly one Boolean emitted downstream.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: String,
    private val defaultValue: Boolean
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is absent the result is defaultValue, so downstream never receives null.
        collector.emit(value[booleanPreferencesKey(key)] ?: defaultValue)
    }
}
