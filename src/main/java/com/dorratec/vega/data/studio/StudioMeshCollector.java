/*
 * Wraps StudioMeshRepository.collectControl as a two-argument Kotlin function, so it can be passed
 * wherever a Function2 is expected.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.sdk.device.ExtendedLightControl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StudioMeshCollector implements Function2<Object, Object, Object> {

    public StudioMeshCollector() {}

    @Override
    public final Object invoke(Object device, Object action) {
        // The casts throw ClassCastException if a caller passes anything other than an
        // ExtendedLightControl and a Function1.
        return StudioMeshRepository.collectControl((ExtendedLightControl) device, (Function1) action);
    }

    public StudioMeshCollector(int i) {}
}
