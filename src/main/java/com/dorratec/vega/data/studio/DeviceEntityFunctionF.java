/*
 * A stateless Function1 that casts its argument to DeviceEntity and returns the result of
 * StudioRepository.applyDeviceEntityFunctionF.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.vega.data.studio.bean.DeviceEntity;

public final class DeviceEntityFunctionF implements kotlin.jvm.functions.Function1 {
    public DeviceEntityFunctionF() {}

    @Override
    public final Object invoke(Object obj) {
        // A non-DeviceEntity argument fails the cast with ClassCastException.
        return StudioRepository.applyDeviceEntityFunctionF((DeviceEntity) obj);
    }

    // The argument is ignored.
    public DeviceEntityFunctionF(int i) {}
}
