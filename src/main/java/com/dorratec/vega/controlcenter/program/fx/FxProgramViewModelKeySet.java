/*
 * Dagger factory for FxUnitViewModel's entry in Hilt's view-model key set. Its get method and both
 * enabled checks return true unconditionally. A single shared instance is built lazily through the
 * nested holder class when getInstance is first called.
 */
package com.dorratec.vega.controlcenter.program.fx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/** Provides the key set entry for FxUnitViewModel; always enabled. */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FxProgramViewModelKeySet implements Factory {

    public static final class FxProgramViewModelKeySetHolder {
        /**
         * Created when the JVM first initializes this holder class, so at most one instance exists
         * and no lock is needed.
         */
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
        return Boolean.TRUE;
    }

    /**
     * The int argument has no effect; the holder uses this overload to make its instance.
     */
    public FxProgramViewModelKeySet(int i) {
    }
}
