/*
 * Adapts PresetDetailDialog.paddingRect to Kotlin's two-argument function type by casting both
 * arguments to Boolean; a non-Boolean argument throws ClassCastException.
 */
package com.dorratec.vega.preset.detail;

import kotlin.jvm.functions.Function2;

public final class PresetDetailPaddingRectInvoker implements Function2 {
    public PresetDetailPaddingRectInvoker() {}

    @Override
    public final Object invoke(Object isHorizontal, Object isFirst) {
        return PresetDetailDialog.paddingRect((Boolean) isHorizontal, (Boolean) isFirst);
    }

    public PresetDetailPaddingRectInvoker(int i) {}
}
