/*
 * Turns each Preferences snapshot into the string stored under the given key, or the default when
 * the key is absent, and forwards it downstream.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class ReadStringFlowCollector(
    private val collector: FlowCollector<String>,
    private val key: String,
    private val defaultValue: String
): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {

        val longKey = stringPreferencesKey(key)
        val result = value[longKey] ?: defaultValue

        collector.emit(result)
    }
}
