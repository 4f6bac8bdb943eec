package com.dorratec.vega.studio.layout;

import Ec.h_2;
import Ec.w_2;
import Ec.x_2;

@Ec.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class HiltViewModelKeySetProvider implements h_2<Boolean> {

    public HiltViewModelKeySetProvider() {
    }

    public HiltViewModelKeySetProvider(int i) {
    }

    public static final class SingletonHolder {
        public static final HiltViewModelKeySetProvider INSTANCE = new HiltViewModelKeySetProvider(0);
    }

    /**
     * Lazily created on the first call through the holder's class initialisation, which is
     * thread-safe.
     */
    public static HiltViewModelKeySetProvider create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean keySetEnabled() {
        return true;
    }

    public Boolean keySetValue() {
        return Boolean.TRUE;
    }

    @Override
    public Boolean get() {
        return keySetValue();
    }
}
