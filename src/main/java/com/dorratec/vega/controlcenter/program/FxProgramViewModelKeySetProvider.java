package com.dorratec.vega.controlcenter.program;

import Ec.e_2;
import Ec.h_2;
import Ec.w_2;
import Ec.x_2;

/**
 * Supplies the value for the key-set multibinding; presence in the set is what counts, so every
 * accessor returns true.
 */
@e_2
@w_2(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@x_2
public final class FxProgramViewModelKeySetProvider implements h_2 {
    public FxProgramViewModelKeySetProvider() {
    }

    /**
     * Lazy holder idiom: INSTANCE is created on the first call, and the JVM's class initialization
     * makes that thread-safe without a lock.
     */
    public static FxProgramViewModelKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getEnabledFlag() {
        return Boolean.TRUE;
    }

    /**
     * Always Boolean.TRUE, matching isEnabled and getEnabledFlag.
     */
    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    /**
     * The int argument is ignored; it only gives the holder a distinct constructor to call.
     */
    public FxProgramViewModelKeySetProvider(int i) {
    }

    public static final class InstanceHolder {
        public static final FxProgramViewModelKeySetProvider INSTANCE = new FxProgramViewModelKeySetProvider(0);
    }
}
