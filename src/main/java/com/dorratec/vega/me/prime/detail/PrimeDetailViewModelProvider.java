package com.dorratec.vega.me.prime.detail;

/**
 * Supplies a new PrimeDetailViewModel on each invoke; the int constructor ignores its argument.
 */
public final class PrimeDetailViewModelProvider implements kotlin.jvm.functions.Function0 {
    public PrimeDetailViewModelProvider() {}

    @Override
    public final Object invoke() {
        return new PrimeDetailViewModel();
    }

    public PrimeDetailViewModelProvider(int i) {}
}
