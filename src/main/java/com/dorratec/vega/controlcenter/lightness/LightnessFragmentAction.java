/*
 * A no-argument callback that asks the lightness fragment to resync its slider progress and then
 * returns Unit, so it fits a Kotlin function type.
 */
package com.dorratec.vega.controlcenter.lightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LightnessFragmentAction implements Function0 {
    public final LightnessFragment fragment;

    public LightnessFragmentAction(LightnessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.syncSliderProgress();
        return Unit.INSTANCE;
    }
}
