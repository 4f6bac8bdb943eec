/*
 * Kotlin one-argument function object that casts its argument to ScenePreset and returns
 * PresetRepository.secondScenePresetSelector for it. Any other argument type throws
 * ClassCastException.
 */
package com.dorratec.vega.data.preset;

import kotlin.jvm.functions.Function1;

import com.dorratec.vega.data.preset.database.ScenePreset;

public final class ScenePresetInvoker2 implements Function1 {
    public ScenePresetInvoker2() {}

    @Override
    public final Object invoke(Object obj) {
        return PresetRepository.secondScenePresetSelector((ScenePreset) obj);
    }

    public ScenePresetInvoker2(int ignored) {}
}
