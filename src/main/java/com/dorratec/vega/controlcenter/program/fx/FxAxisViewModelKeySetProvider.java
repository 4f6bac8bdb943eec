package com.dorratec.vega.controlcenter.program.fx;

import Ec.e_2;
import Ec.h_2;
import Ec.w_2;
import Ec.x_2;

/**
 * Key-set entry for N_2; only presence matters, so every accessor returns true.
 */
@e_2
@w_2(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@x_2
public final class FxAxisViewModelKeySetProvider implements h_2 {
    public FxAxisViewModelKeySetProvider() {
    }

    /**
     * Lazy holder idiom: created on first access, made thread-safe by class initialization.
     */
    public static FxAxisViewModelKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getEnabledFlag() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    /**
     * The int argument is ignored; it only gives the holder a distinct constructor.
     */
    public FxAxisViewModelKeySetProvider(int i) {
    }

    public static final class InstanceHolder {
        public static final FxAxisViewModelKeySetProvider INSTANCE = new FxAxisViewModelKeySetProvider(0);
    }
}
