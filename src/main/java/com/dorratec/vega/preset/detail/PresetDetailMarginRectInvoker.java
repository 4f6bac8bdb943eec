/*
 * Adapts PresetDetailDialog.marginRect to Kotlin's two-argument function type by casting both
 * arguments to Boolean; a non-Boolean argument throws ClassCastException.
 */
package com.dorratec.vega.preset.detail;

import kotlin.jvm.functions.Function2;

public final class PresetDetailMarginRectInvoker implements Function2 {
    public PresetDetailMarginRectInvoker() {}

    @Override
    public final Object invoke(Object isHorizontal, Object isFirst) {
        return PresetDetailDialog.marginRect((Boolean) isHorizontal, (Boolean) isFirst);
    }

    public PresetDetailMarginRectInvoker(int i) {}
}
