/*
 * Int counterpart of the Boolean mapping: every upstream snapshot becomes this key's Int value.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntFlowMap(
    private val upstream: Flow<Preferences>,
    private val key: String,
    private val defaultValue: Int
): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Nothing is cached between calls, so each collector reads live upstream snapshots.
        upstream.collect(IntFlowMapCollector(collector,key,defaultValue))
    }
}
