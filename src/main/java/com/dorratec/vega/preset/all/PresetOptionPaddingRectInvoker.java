/*
 * Adapts PresetOptionDialog.paddingRect to Kotlin's two-argument function type, casting both
 * arguments to Boolean; a non-Boolean argument throws ClassCastException.
 */
package com.dorratec.vega.preset.all;

import kotlin.jvm.functions.Function2;

public final class PresetOptionPaddingRectInvoker implements Function2 {
    public PresetOptionPaddingRectInvoker() {}

    @Override
    public final Object invoke(Object isHorizontal, Object isFirst) {
        return PresetOptionDialog.paddingRect((Boolean) isHorizontal, (Boolean) isFirst);
    }

    public PresetOptionPaddingRectInvoker(int i) {}
}
