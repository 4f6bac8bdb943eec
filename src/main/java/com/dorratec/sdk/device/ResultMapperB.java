/*
 * Adapter that casts its single argument to Result and returns whatever
 * LightDevice.ignoreResultHandler gives back for it.
 */
package com.dorratec.sdk.device;

import kotlin.jvm.functions.Function1;

public final class ResultMapperB implements Function1 {
    public ResultMapperB() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return LightDevice.ignoreResultHandler((Result) p0);
    }

    public ResultMapperB(int i) {
    }
}
