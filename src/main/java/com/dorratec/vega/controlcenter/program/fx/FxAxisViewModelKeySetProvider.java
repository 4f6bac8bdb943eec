/*
 * A stateless factory for the key-set flag, reachable as a shared singleton through getInstance or
 * by direct construction.
 */
package com.dorratec.vega.controlcenter.program.fx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Key-set entry for FxAxisViewModel; only presence matters, so every accessor returns true.
 */
@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class FxAxisViewModelKeySetProvider implements Factory {
    public FxAxisViewModelKeySetProvider() {
    }

    /**
     * InstanceHolder is loaded on the first call, so the singleton is created lazily and only
     * once, with thread safety coming from class initialization.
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
     * The int argument is unused; InstanceHolder builds the singleton with it.
     */
    public FxAxisViewModelKeySetProvider(int i) {
    }

    public static final class InstanceHolder {
        public static final FxAxisViewModelKeySetProvider INSTANCE = new FxAxisViewModelKeySetProvider(0);
    }
}
