package com.dorratec.vega.regulate.melnoza;

import rd.y0_2;

/**
 * Forwards a position to selectGroup and returns the unit value.
 */
public final class MelnoZaFragmentPositionListener implements Od.l_2 {
    public final MelnoZaFragment fragment;

    public MelnoZaFragmentPositionListener(MelnoZaFragment melnoZaFragment) {
        this.fragment = melnoZaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.selectGroup((Integer) obj);
        return y0_2.a;
    }
}
