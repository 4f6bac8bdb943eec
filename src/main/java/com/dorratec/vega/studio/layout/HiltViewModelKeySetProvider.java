package com.dorratec.vega.studio.layout;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HiltViewModelKeySetProvider implements Factory<Boolean> {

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
