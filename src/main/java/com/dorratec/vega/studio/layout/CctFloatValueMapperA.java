/*
 * Wraps LayoutControlCctSettingDialog.formatPercent as a Kotlin Function1. The argument must be a
 * Float, or the cast throws ClassCastException.
 */
package com.dorratec.vega.studio.layout;

import kotlin.jvm.functions.Function1;

public final class CctFloatValueMapperA implements Function1 {
    public CctFloatValueMapperA() {
    }

    @Override
    public final Object invoke(Object f) {
        return LayoutControlCctSettingDialog.formatPercent((Float) f);
    }

    public CctFloatValueMapperA(int i) {
    }
}
