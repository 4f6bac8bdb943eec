/*
 * A stateless Function1 that casts its argument to DeviceEntity and returns the result of
 * StudioRepository.applyDeviceEntityFunctionN.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.vega.data.studio.bean.DeviceEntity;

public final class DeviceEntityFunctionN implements kotlin.jvm.functions.Function1 {
    public DeviceEntityFunctionN() {}

    @Override
    public final Object invoke(Object obj) {
        // A non-DeviceEntity argument fails the cast with ClassCastException.
        return StudioRepository.applyDeviceEntityFunctionN((DeviceEntity) obj);
    }

    // The argument is ignored.
    public DeviceEntityFunctionN(int i) {}
}
