package com.dorratec.vega.data.account;

import Od.a_2;

/**
 * Each call creates a new default repository.
 */
public final class LightAccountRepositoryProvider implements a_2 {
    public LightAccountRepositoryProvider() {
    }

    @Override
    public final Object invoke() {
        return LightAccountRepository.createDefault();
    }
}
