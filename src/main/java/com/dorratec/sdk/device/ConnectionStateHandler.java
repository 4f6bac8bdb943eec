/*
 * Two-argument callback that casts its arguments to Device and Device.ConnectionState and returns
 * Unit with no other effect; either constructor yields the same stateless object.
 */
package com.dorratec.sdk.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConnectionStateHandler implements Function2 {
    public ConnectionStateHandler() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Device device = (Device) p0;
        Device.ConnectionState state = (Device.ConnectionState) p1;
        return Unit.INSTANCE;
    }

    public ConnectionStateHandler(int i) {
    }
}
