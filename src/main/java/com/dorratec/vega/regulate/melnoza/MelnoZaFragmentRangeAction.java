/*
 * Two-argument callback that holds a fragment and an e_2 helper. invoke casts both arguments to
 * Integer, passes everything to MelnoZaFragment.startSingleUnitDrag and returns true.
 */
package com.dorratec.vega.regulate.melnoza;

import kotlin.jvm.functions.Function2;

import Xb.e_2;

public final class MelnoZaFragmentRangeAction implements Function2 {
    public final MelnoZaFragment fragment;
    public final e_2 sortHelper;

    public MelnoZaFragmentRangeAction(MelnoZaFragment melnoZaFragment, e_2 helper) {
        this.fragment = melnoZaFragment;
        this.sortHelper = helper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MelnoZaFragment.startSingleUnitDrag(this.fragment, this.sortHelper, (Integer) obj, (Integer) obj2);
        return Boolean.TRUE;
    }
}
