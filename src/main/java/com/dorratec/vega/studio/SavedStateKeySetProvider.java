/*
 * Dagger factory for a Hilt view model key-set entry. get delegates to provideKeySet, which always
 * yields Boolean true, and getInstance returns one shared instance kept in InstanceHolder.
 */
package com.dorratec.vega.studio;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class SavedStateKeySetProvider implements dagger.internal.Factory {
    public SavedStateKeySetProvider() {
    }

    public Boolean provideKeySet() {
        return Boolean.valueOf(true);
    }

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
     * The JVM runs this static block once, the first time the holder is used, so getInstance keeps
     * returning the same object.
     */
    public static final class InstanceHolder {
        public static final SavedStateKeySetProvider INSTANCE;

        static {
            SavedStateKeySetProvider provider = new SavedStateKeySetProvider();
            INSTANCE = provider;
        }
    }
}
