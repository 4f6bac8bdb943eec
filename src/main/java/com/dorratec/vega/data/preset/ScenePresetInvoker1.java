/*
 * Kotlin one-argument function object that casts its argument to ScenePreset and returns
 * PresetRepository.firstScenePresetSelector for it. Any other argument type throws
 * ClassCastException.
 */
package com.dorratec.vega.data.preset;

import kotlin.jvm.functions.Function1;

import com.dorratec.vega.data.preset.database.ScenePreset;

public final class ScenePresetInvoker1 implements Function1 {
    public ScenePresetInvoker1() {}

    @Override
    public final Object invoke(Object obj) {
        return PresetRepository.firstScenePresetSelector((ScenePreset) obj);
    }

    public ScenePresetInvoker1(int ignored) {}
}
