/*
 * Dagger factory for FxGroupViewModel's entry in Hilt's view-model key set. Its get method and
 * both enabled checks return true whatever the input. One shared instance is created lazily by the
 * nested holder class the first time getInstance runs.
 */
package com.dorratec.vega.controlcenter.program.fx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/** Provides the key set entry for FxGroupViewModel; always enabled. */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FxGroupViewModelKeySet implements Factory {

    public static final class FxGroupViewModelKeySetHolder {
        /**
         * The JVM initializes the holder class on first access, so the instance is built once,
         * lazily, without explicit locking.
         */
        public static final FxGroupViewModelKeySet instance = new FxGroupViewModelKeySet(0);
    }

    public FxGroupViewModelKeySet() {
    }

    public static FxGroupViewModelKeySet getInstance() {
        return FxGroupViewModelKeySetHolder.instance;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getEnabled() {
        return true;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    /**
     * The int argument is ignored; the holder builds its instance through this overload.
     */
    public FxGroupViewModelKeySet(int i) {
    }
}
