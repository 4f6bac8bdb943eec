/*
 * A Kotlin no-argument function that returns LightAccountRepository.createDefault() each time it
 * is invoked.
 */
package com.dorratec.vega.data.account;

import kotlin.jvm.functions.Function0;

public final class LightAccountRepositoryProvider implements Function0 {
    public LightAccountRepositoryProvider() {
    }

    @Override
    public final Object invoke() {
        return LightAccountRepository.createDefault();
    }
}
