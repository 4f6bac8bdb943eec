/*
 * Adapter that casts its single argument to Result and returns whatever
 * LightDevice.ignoreResultCallback gives back for it.
 */
package com.dorratec.sdk.device;

import kotlin.jvm.functions.Function1;

public final class ResultMapperC implements Function1 {
    public ResultMapperC() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return LightDevice.ignoreResultCallback((Result) p0);
    }

    public ResultMapperC(int i) {
    }
}
