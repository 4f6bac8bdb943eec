/*
 * One-argument Kotlin function that casts its input to Studio and returns s0_2.devicesOrEmpty for
 * it; any other input type throws ClassCastException.
 */
package com.dorratec.vega.studio;

import kotlin.jvm.functions.Function1;

import com.dorratec.vega.data.studio.bean.Studio;

public final class StudioItemMapper implements Function1 {
    public StudioItemMapper() {
    }

    @Override
    public final Object invoke(Object studio) {
        return s0_2.devicesOrEmpty((Studio)studio);
    }

    public StudioItemMapper(int unused) {
    }
}
