/*
 * Float counterpart of the Boolean mapping: every upstream snapshot becomes this key's Float
 * value.
 */
package com.dorratec.vega.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatFlowMap(
    private val upstream: Flow<Preferences>,
    private val key: String,
    private val defaultValue: Float
): Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // This suspends until upstream finishes or the calling coroutine is cancelled.
        upstream.collect(FloatFlowMapCollector(collector,key,defaultValue))
    }
}
