/*
 * Adapts a flow of ScenePreset lists into a flow of ScenePresetUi lists; each collect subscribes
 * to the source through a new ScenePresetsMapCollector given the downstream collector, presets and
 * transform.
 */
package com.dorratec.vega.data.preset

import com.dorratec.vega.data.preset.database.ScenePreset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.preset.ui.ScenePresetUi

class ScenePresetsMapFlow(
    private val source: Flow<List<ScenePreset>>,
    private val presets: List<ScenePreset>,
    private val transform: (ScenePreset) -> ScenePresetUi?
) : Flow<List<ScenePresetUi>> {
    override suspend fun collect(collector: FlowCollector<List<ScenePresetUi>>) {
        source.collect(ScenePresetsMapCollector(collector, presets, transform))
    }
}
