/*
 * Passes its argument, cast to Pair, to RentaRenViewModel.cctLevel$lambda$22; any non-Pair
 * argument throws ClassCastException before the call.
 */
package com.dorratec.vega.regulate.rentaren;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

public final class RentaRenPairFunction3 implements Function1 {
    public RentaRenPairFunction3() {
    }

    @Override
    public final Object invoke(Object o) {
        return RentaRenViewModel.cctLevel$lambda$22((Pair)o);
    }

    public RentaRenPairFunction3(int i) {
    }
}
