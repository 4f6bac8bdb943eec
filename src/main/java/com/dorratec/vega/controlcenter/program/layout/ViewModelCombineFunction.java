/*
 * Adapts FxLayoutViewModel.filterAndMapDeviceItems to a three-argument Kotlin function by casting
 * the first and third arguments to List and the second to Map.
 */
package com.dorratec.vega.controlcenter.program.layout;

import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.Map;

public final class ViewModelCombineFunction implements Function3 {

    public ViewModelCombineFunction() {
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return FxLayoutViewModel.filterAndMapDeviceItems((List) p1, (Map) p2, (List) p3);
    }
}
