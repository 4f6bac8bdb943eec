/*
 * A stateless Function1 that casts its argument to DeviceEntity and returns the result of
 * StudioRepository.applyDeviceEntityFunctionX.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.vega.data.studio.bean.DeviceEntity;

public final class DeviceEntityFunctionX implements kotlin.jvm.functions.Function1 {
    public DeviceEntityFunctionX() {}

    @Override
    public final Object invoke(Object obj) {
        // A non-DeviceEntity argument fails the cast with ClassCastException.
        return StudioRepository.applyDeviceEntityFunctionX((DeviceEntity) obj);
    }

    // The argument is ignored.
    public DeviceEntityFunctionX(int i) {}
}
