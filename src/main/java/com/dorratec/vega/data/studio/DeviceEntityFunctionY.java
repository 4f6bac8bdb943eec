/*
 * A stateless Function1 that casts its argument to DeviceEntity and returns the result of
 * StudioRepository.applyDeviceEntityFunctionY.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.vega.data.studio.bean.DeviceEntity;

public final class DeviceEntityFunctionY implements kotlin.jvm.functions.Function1 {
    public DeviceEntityFunctionY() {}

    @Override
    public final Object invoke(Object obj) {
        // A non-DeviceEntity argument fails the cast with ClassCastException.
        return StudioRepository.applyDeviceEntityFunctionY((DeviceEntity) obj);
    }

    // The argument is ignored.
    public DeviceEntityFunctionY(int i) {}
}
