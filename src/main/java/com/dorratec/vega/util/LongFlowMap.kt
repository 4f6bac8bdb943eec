/*
 * Long counterpart of the Boolean mapping: every upstream snapshot becomes this key's Long value.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongFlowMap(
    private val upstream: Flow<Preferences>,
    private val key: String,
    private val defaultValue: Long
): Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // A new LongFlowMapCollector is made per collect call, so subscribers share no state.
        upstream.collect(LongFlowMapCollector(collector,key,defaultValue))
    }
}
