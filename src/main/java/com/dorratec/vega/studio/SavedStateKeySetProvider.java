package com.dorratec.vega.studio;

import Ec.e_2;

@e_2
@Ec.w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Ec.x_2
public final class SavedStateKeySetProvider implements Ec.h_2 {
    public SavedStateKeySetProvider() {
    }

    /**
     * Always true; the provider exists only so the key is present in the key set.
     */
    public Boolean provideKeySet() {
        return Boolean.valueOf(true);
    }

    /**
     * Returns one shared instance, created when InstanceHolder is first loaded.
     */
    public static SavedStateKeySetProvider getInstance() {
        return SavedStateKeySetProvider.InstanceHolder.INSTANCE;
    }

    @Override
    public Object get() {
        return this.provideKeySet();
    }

    public static boolean isEnabled() {
        return true;
    }

    public SavedStateKeySetProvider(int unused) {
    }

    /**
     * Initialization-on-demand holder: the JVM makes creating the singleton thread-safe.
     */
    public static final class InstanceHolder {
        public static final SavedStateKeySetProvider INSTANCE;

        static {
            SavedStateKeySetProvider provider = new SavedStateKeySetProvider();
            INSTANCE = provider;
        }
    }
}
