/*
 * Kotlin one-argument function that casts its input to Pair and returns
 * RentaRenViewModel.hsiHueLevel$lambda$14 applied to it.
 */
package com.dorratec.vega.regulate.rentaren;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

public final class RentaRenPairFunction1 implements Function1 {
    public RentaRenPairFunction1() {
    }

    @Override
    public final Object invoke(Object o) {
        return RentaRenViewModel.hsiHueLevel$lambda$14((Pair)o);
    }

    public RentaRenPairFunction1(int i) {
    }
}
