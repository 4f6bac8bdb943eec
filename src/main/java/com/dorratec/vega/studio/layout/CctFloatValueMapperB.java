/*
 * Wraps LayoutControlCctSettingDialog.formatKelvin as a Kotlin Function1. The argument must be a
 * Float, or the cast throws ClassCastException.
 */
package com.dorratec.vega.studio.layout;

import kotlin.jvm.functions.Function1;

public final class CctFloatValueMapperB implements Function1 {
    public CctFloatValueMapperB() {
    }

    @Override
    public final Object invoke(Object f) {
        return LayoutControlCctSettingDialog.formatKelvin((Float) f);
    }

    public CctFloatValueMapperB(int i) {
    }
}
