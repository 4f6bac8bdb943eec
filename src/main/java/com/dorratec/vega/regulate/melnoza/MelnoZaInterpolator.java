/*
 * Animation interpolator whose output comes from MelnoZaFragment.EventProxy.pickByThreshold,
 * called with the constants 1.0 and 0.65 and the animation input.
 */
package com.dorratec.vega.regulate.melnoza;

import android.view.animation.Interpolator;

public final class MelnoZaInterpolator implements Interpolator {
    public final float from;
    public final float to;

    public MelnoZaInterpolator(float from, float to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public final float getInterpolation(float input) {
        return MelnoZaFragment.EventProxy.pickByThreshold(1.0F, 0.65F, input);
    }
}
