/*
 * Exposes one Boolean preference as a Flow, turning each upstream Preferences snapshot into that
 * key's value.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowMap(
    private val upstream: Flow<Preferences>,
    private val key: String,
    private val defaultValue: Boolean
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call starts a new collection of upstream through a fresh wrapping
        // collector.
        upstream.collect(BooleanFlowMapCollector(collector,key,defaultValue))
    }
}
