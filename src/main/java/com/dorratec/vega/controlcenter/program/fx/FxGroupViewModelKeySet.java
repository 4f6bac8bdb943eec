package com.dorratec.vega.controlcenter.program.fx;

import Ec.e_2;
import Ec.h_2;
import Ec.w_2;
import Ec.x_2;

/** Provides the key set entry for FxGroupViewModel; always enabled. */
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class FxGroupViewModelKeySet implements h_2 {

    /**
     * The holder class delays building the shared instance until getInstance is first called.
     */
    public static final class FxGroupViewModelKeySetHolder {
        public static final FxGroupViewModelKeySet instance = new FxGroupViewModelKeySet(0);
    }

    public FxGroupViewModelKeySet() {
    }

    /**
     * Always returns the same shared instance.
     */
    public static FxGroupViewModelKeySet getInstance() {
        return FxGroupViewModelKeySetHolder.instance;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getEnabled() {
        return true;
    }

    /**
     * Always yields Boolean.TRUE, so the key set entry is never disabled.
     */
    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public FxGroupViewModelKeySet(int i) {
    }
}
