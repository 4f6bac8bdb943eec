/*
 * Two-argument adapter: casts its arguments to Device and Function1, passes both to
 * DemoGroup.calibrateDevice and returns that result unchanged.
 */
package com.dorratec.sdk.device;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeviceOperationD implements Function2 {
    public DeviceOperationD() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        return DemoGroup.calibrateDevice((Device) p0, (Function1) p1);
    }

    public DeviceOperationD(int i) {
    }
}
