/*
 * Provides a singleton predicate over ScenePreset, usable wherever a (ScenePreset) -> Boolean
 * filter is expected.
 */
package com.dorratec.vega.data.preset

import com.dorratec.vega.data.preset.database.ScenePreset

internal object ScenePresetMatcher : (ScenePreset) -> Boolean {
    override fun invoke(preset: ScenePreset): Boolean {
        // Accepts every scene preset
        return true
    }
}
