/*
 * Dagger factory for a Hilt view model key-set entry. get delegates to provideKeySet, which always
 * yields Boolean true, and getInstance hands out the single instance held in InstanceHolder.
 */
package com.dorratec.vega.studio;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class StudioKeySetProvider implements dagger.internal.Factory {
    public StudioKeySetProvider() {
    }

    public Boolean provideKeySet() {
        return Boolean.valueOf(true);
    }

    public static StudioKeySetProvider getInstance() {
        return StudioKeySetProvider.InstanceHolder.INSTANCE;
    }

    @Override
    public Object get() {
        return this.provideKeySet();
    }

    public static boolean isEnabled() {
        return true;
    }

    public StudioKeySetProvider(int unused) {
    }

    /**
     * The static block runs once, on first use of the holder, so every getInstance call returns
     * the same provider.
     */
    public static final class InstanceHolder {
        public static final StudioKeySetProvider INSTANCE;

        static {
            StudioKeySetProvider provider = new StudioKeySetProvider();
            INSTANCE = provider;
        }
    }
}
