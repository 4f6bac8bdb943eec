/*
 * Function1 adapter that casts the argument to a Pair and forwards it to
 * RentaRenViewModel.satLevel$lambda$18, returning that result unchanged.
 */
package com.dorratec.vega.regulate.rentaren;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

public final class RentaRenPairFunction2 implements Function1 {
    public RentaRenPairFunction2() {
    }

    @Override
    public final Object invoke(Object o) {
        return RentaRenViewModel.satLevel$lambda$18((Pair)o);
    }

    public RentaRenPairFunction2(int i) {
    }
}
