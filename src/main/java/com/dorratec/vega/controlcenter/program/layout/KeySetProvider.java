package com.dorratec.vega.controlcenter.program.layout;

import Ec.e_2;
import Ec.h_2;
import Ec.w_2;
import Ec.x_2;

/**
 * Registered under Hilt's view model key set.
 */
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class KeySetProvider implements h_2 {
    public KeySetProvider() {}

    /**
     * Lazy holder: the instance is created the first time getInstance runs, and class loading
     * keeps this thread-safe.
     */
    public static final class SingletonHolder {
        public static final KeySetProvider INSTANCE = new KeySetProvider();
    }

    public static KeySetProvider getInstance() {
        return KeySetProvider.SingletonHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getTrue() {
        return Boolean.TRUE;
    }

    /**
     * Returns the boxed result of isEnabled, which is always TRUE.
     */
    @Override
    public Object get() {
        return isEnabled();
    }
}
