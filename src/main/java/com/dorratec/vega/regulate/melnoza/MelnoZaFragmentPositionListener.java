/*
 * One-argument callback: it casts its argument to Integer, calls selectGroup on the held fragment
 * and returns Kotlin Unit.
 */
package com.dorratec.vega.regulate.melnoza;

import kotlin.Unit;

public final class MelnoZaFragmentPositionListener implements kotlin.jvm.functions.Function1 {
    public final MelnoZaFragment fragment;

    public MelnoZaFragmentPositionListener(MelnoZaFragment melnoZaFragment) {
        this.fragment = melnoZaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.selectGroup((Integer) obj);
        return Unit.INSTANCE;
    }
}
