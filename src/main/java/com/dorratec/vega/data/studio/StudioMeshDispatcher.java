/*
 * Wraps StudioMeshRepository.dispatchControl as a Kotlin Function2. It casts its two arguments to
 * an ExtendedLightControl and a Function1 and returns whatever the repository call returns.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.sdk.device.ExtendedLightControl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StudioMeshDispatcher implements Function2<Object, Object, Object> {
    public final int kind;

    public StudioMeshDispatcher(int kind) {

        this.kind = kind;
    }


    @Override
    public final Object invoke(Object device, Object action) {
        // always dispatches with mode 0, independent of kind
        return StudioMeshRepository.dispatchControl(0, (ExtendedLightControl) device, (Function1) action);
    }
}
