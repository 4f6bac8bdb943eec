/*
 * Factory for the key-set boolean: get boxes true through getTrueValue, and create returns one
 * shared instance.
 */
package com.dorratec.vega.regulate.sound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory {

    /**
     * The nested holder builds the shared instance only when create first touches it; the int
     * constructor argument is ignored.
     */
    public static final class ProviderInstanceHolder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider(0);
    }

    public ViewModelKeySetProvider() {}

    @Override
    public Object get() {
        return getTrueValue();
    }

    public static ViewModelKeySetProvider create() {
        return ProviderInstanceHolder.INSTANCE;
    }

    /**
     * Gives the same true value as a primitive without needing an instance.
     */
    public static boolean isAlwaysTrue() {
        return true;
    }

    public Boolean getTrueValue() {
        return Boolean.TRUE;
    }

    public ViewModelKeySetProvider(int i) {}
}
