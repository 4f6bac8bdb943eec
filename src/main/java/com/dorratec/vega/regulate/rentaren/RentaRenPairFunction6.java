/*
 * Casts its one argument to Pair and returns RentaRenViewModel.gmRangeLevel$lambda$34 on it; it
 * holds no state, so one instance can be reused.
 */
package com.dorratec.vega.regulate.rentaren;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

public final class RentaRenPairFunction6 implements Function1 {
    public RentaRenPairFunction6() {
    }

    @Override
    public final Object invoke(Object o) {
        return RentaRenViewModel.gmRangeLevel$lambda$34((Pair)o);
    }

    public RentaRenPairFunction6(int i) {
    }
}
