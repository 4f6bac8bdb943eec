/*
 * Supplies the constant true that marks FxProgramViewModel in the view model key set. get,
 * getEnabledFlag and isEnabled all return true, and no state is kept.
 */
package com.dorratec.vega.controlcenter.program;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class FxProgramViewModelKeySetProvider implements Factory {
    public FxProgramViewModelKeySetProvider() {
    }

    /**
     * Returns one shared instance, created the first time InstanceHolder is loaded, which the JVM
     * does once and thread-safely.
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

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    /**
     * The int argument is ignored.
     */
    public FxProgramViewModelKeySetProvider(int i) {
    }

    public static final class InstanceHolder {
        public static final FxProgramViewModelKeySetProvider INSTANCE = new FxProgramViewModelKeySetProvider(0);
    }
}
