/*
 * Callback that unboxes its argument as an Integer and returns Unit; a null argument throws
 * NullPointerException and another type throws ClassCastException.
 */
package com.dorratec.sdk.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerNoOpCallback implements Function1 {
    public IntegerNoOpCallback() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        ((Integer) p0).intValue();
        return Unit.INSTANCE;
    }

    public IntegerNoOpCallback(int i) {
    }
}
