package com.dorratec.vega.controlcenter.program.fx;

import Ec.e_2;
import Ec.h_2;
import Ec.w_2;
import Ec.x_2;

/** Provides the key set entry for FxUnitViewModel; always enabled. */
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class FxProgramViewModelKeySet implements h_2 {

    /**
     * The holder class delays building the shared instance until it is first used.
     */
    public static final class FxProgramViewModelKeySetHolder {
        public static final FxProgramViewModelKeySet instance = new FxProgramViewModelKeySet(0);
    }

    public FxProgramViewModelKeySet() {
    }

    public static FxProgramViewModelKeySet getInstance() {
        return FxProgramViewModelKeySetHolder.instance;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getEnabled() {
        return true;
    }

    @Override
    public Object get() {
        // Always Boolean.TRUE.
        return Boolean.TRUE;
    }

    public FxProgramViewModelKeySet(int i) {
    }
}
