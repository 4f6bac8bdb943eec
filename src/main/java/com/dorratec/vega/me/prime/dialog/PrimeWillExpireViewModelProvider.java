/*
 * Supplies a new BenefitsAdapter on every invoke call, acting as a Kotlin no-argument function.
 * Neither constructor stores anything.
 */
package com.dorratec.vega.me.prime.dialog;

public final class PrimeWillExpireViewModelProvider implements kotlin.jvm.functions.Function0 {
    public PrimeWillExpireViewModelProvider() {}

    @Override
    public final Object invoke() {
        return new BenefitsAdapter();
    }

    public PrimeWillExpireViewModelProvider(int i) {}
}
