/*
 * Exposes one stored string preference as a flow. Each collection subscribes to the preferences
 * source and maps every emission through ReadStringFlowCollector.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadStringFlow(
    private val source: Flow<Preferences>,
    private val key: String,
    private val defaultValue: String
): Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {

        source.collect(ReadStringFlowCollector(collector, key, defaultValue))
    }
}
