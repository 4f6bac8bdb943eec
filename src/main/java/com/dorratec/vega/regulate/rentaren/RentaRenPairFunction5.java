/*
 * Function1 wrapper for RentaRenViewModel.cctRangeLevel$lambda$30; the input is cast to Pair, and
 * a null input passes the cast unchanged.
 */
package com.dorratec.vega.regulate.rentaren;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

public final class RentaRenPairFunction5 implements Function1 {
    public RentaRenPairFunction5() {
    }

    @Override
    public final Object invoke(Object o) {
        return RentaRenViewModel.cctRangeLevel$lambda$30((Pair)o);
    }

    public RentaRenPairFunction5(int i) {
    }
}
