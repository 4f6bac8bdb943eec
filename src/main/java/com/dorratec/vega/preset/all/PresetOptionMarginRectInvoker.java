/*
 * Adapts PresetOptionDialog.marginRect to Kotlin's two-argument function type; each argument is
 * cast to Boolean, and a non-Boolean throws ClassCastException.
 */
package com.dorratec.vega.preset.all;

import kotlin.jvm.functions.Function2;

public final class PresetOptionMarginRectInvoker implements Function2 {
    public PresetOptionMarginRectInvoker() {}

    @Override
    public final Object invoke(Object isHorizontal, Object isFirst) {
        return PresetOptionDialog.marginRect((Boolean) isHorizontal, (Boolean) isFirst);
    }

    public PresetOptionMarginRectInvoker(int i) {}
}
