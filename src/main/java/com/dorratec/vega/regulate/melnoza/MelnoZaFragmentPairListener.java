package com.dorratec.vega.regulate.melnoza;

import Od.p_2;

import rd.y0_2;

/**
 * Forwards two Integer arguments to onUnitClick in the same order they arrive.
 */
public final class MelnoZaFragmentPairListener implements p_2 {
    public final MelnoZaFragment fragment;

    public MelnoZaFragmentPairListener(MelnoZaFragment melnoZaFragment) {
        this.fragment = melnoZaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        this.fragment.onUnitClick((Integer) obj, (Integer) obj2);
        return y0_2.a;
    }
}
