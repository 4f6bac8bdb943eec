/*
 * A stateless Function1 that casts its argument to DeviceEntity and returns the result of
 * StudioRepository.applyDeviceEntityFunctionS.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.vega.data.studio.bean.DeviceEntity;

public final class DeviceEntityFunctionS implements kotlin.jvm.functions.Function1 {
    public DeviceEntityFunctionS() {}

    @Override
    public final Object invoke(Object obj) {
        // A non-DeviceEntity argument fails the cast with ClassCastException.
        return StudioRepository.applyDeviceEntityFunctionS((DeviceEntity) obj);
    }

    // The argument is ignored.
    public DeviceEntityFunctionS(int i) {}
}
