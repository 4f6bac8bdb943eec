/*
 * Two-argument adapter: casts its arguments to Device and Function1, passes both to
 * DemoGroup.resetDevice and returns that result unchanged.
 */
package com.dorratec.sdk.device;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeviceOperationC implements Function2 {
    public DeviceOperationC() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        return DemoGroup.resetDevice((Device) p0, (Function1) p1);
    }

    public DeviceOperationC(int i) {
    }
}
