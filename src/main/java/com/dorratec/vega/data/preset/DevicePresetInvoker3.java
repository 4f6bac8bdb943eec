/*
 * Kotlin one-argument function object that casts its argument to DevicePreset and returns
 * PresetRepository.thirdDevicePresetSelector for it. Any other argument type throws
 * ClassCastException.
 */
package com.dorratec.vega.data.preset;

import kotlin.jvm.functions.Function1;

import com.dorratec.vega.data.preset.database.DevicePreset;

public final class DevicePresetInvoker3 implements Function1 {
    public DevicePresetInvoker3() {}

    @Override
    public final Object invoke(Object obj) {
        return PresetRepository.thirdDevicePresetSelector((DevicePreset) obj);
    }

    public DevicePresetInvoker3(int ignored) {}
}
