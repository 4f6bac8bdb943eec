/*
 * A stateless Function1 that casts its argument to DeviceEntity and returns the result of
 * StudioRepository.applyDeviceEntityFunctionO.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.vega.data.studio.bean.DeviceEntity;

public final class DeviceEntityFunctionO implements kotlin.jvm.functions.Function1 {
    public DeviceEntityFunctionO() {}

    @Override
    public final Object invoke(Object obj) {
        // A non-DeviceEntity argument fails the cast with ClassCastException.
        return StudioRepository.applyDeviceEntityFunctionO((DeviceEntity) obj);
    }

    // The argument is ignored.
    public DeviceEntityFunctionO(int i) {}
}
