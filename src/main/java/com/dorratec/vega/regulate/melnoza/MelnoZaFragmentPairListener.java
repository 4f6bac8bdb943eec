/*
 * Two-argument callback: it casts both arguments to Integer, passes them to the held fragment's
 * onUnitClick and returns Kotlin Unit, as a Kotlin function with no result must.
 */
package com.dorratec.vega.regulate.melnoza;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MelnoZaFragmentPairListener implements Function2 {
    public final MelnoZaFragment fragment;

    public MelnoZaFragmentPairListener(MelnoZaFragment melnoZaFragment) {
        this.fragment = melnoZaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        this.fragment.onUnitClick((Integer) obj, (Integer) obj2);
        return Unit.INSTANCE;
    }
}
