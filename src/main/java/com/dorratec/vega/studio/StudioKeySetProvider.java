package com.dorratec.vega.studio;

import Ec.e_2;

@e_2
@Ec.w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Ec.x_2
public final class StudioKeySetProvider implements Ec.h_2 {
    public StudioKeySetProvider() {
    }

    /**
     * Always true; only membership in the key set matters, not the value.
     */
    public Boolean provideKeySet() {
        return Boolean.valueOf(true);
    }

    /**
     * Same shared instance every call, built once when InstanceHolder is first loaded.
     */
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
     * Holder class defers creating the singleton until getInstance is first called.
     */
    public static final class InstanceHolder {
        public static final StudioKeySetProvider INSTANCE;

        static {
            StudioKeySetProvider provider = new StudioKeySetProvider();
            INSTANCE = provider;
        }
    }
}
