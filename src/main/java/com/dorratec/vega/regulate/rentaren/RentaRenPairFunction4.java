/*
 * Adapts RentaRenViewModel.gmLevel$lambda$26 to Function1 by casting the single argument to Pair
 * and returning the lambda's result.
 */
package com.dorratec.vega.regulate.rentaren;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

public final class RentaRenPairFunction4 implements Function1 {
    public RentaRenPairFunction4() {
    }

    @Override
    public final Object invoke(Object o) {
        return RentaRenViewModel.gmLevel$lambda$26((Pair)o);
    }

    public RentaRenPairFunction4(int i) {
    }
}
