/*
 * Kotlin one-argument function object that casts its argument to ScenePreset and returns
 * PresetRepository.thirdScenePresetSelector for it. Any other argument type throws
 * ClassCastException.
 */
package com.dorratec.vega.data.preset;

import kotlin.jvm.functions.Function1;

import com.dorratec.vega.data.preset.database.ScenePreset;

public final class ScenePresetInvoker3 implements Function1 {
    public ScenePresetInvoker3() {}

    @Override
    public final Object invoke(Object obj) {
        return PresetRepository.thirdScenePresetSelector((ScenePreset) obj);
    }

    public ScenePresetInvoker3(int ignored) {}
}
