/*
 * Adapts PresetFxListAdapter.Companion.createSpacingRect to Kotlin's two-argument function type,
 * casting both arguments to Boolean; a non-Boolean argument throws ClassCastException.
 */
package com.dorratec.vega.preset.detail;

import kotlin.jvm.functions.Function2;

public final class PresetFxSpacingRectInvoker implements Function2 {
    public PresetFxSpacingRectInvoker() {}

    @Override
    public final Object invoke(Object isHorizontal, Object isFirst) {
        return PresetFxListAdapter.Companion.createSpacingRect((Boolean) isHorizontal, (Boolean) isFirst);
    }

    public PresetFxSpacingRectInvoker(int i) {}
}
