/*
 * Supplies the boolean true under the HiltViewModelMap.KeySet qualifier, the same qualifier that
 * provideEnabled in LayoutViewModelModule carries. One shared instance is reached through
 * getInstance and is built on first use by the nested holder class. get boxes the result of
 * isEnabled, so every call returns Boolean.TRUE.
 */
package com.dorratec.vega.controlcenter.program.layout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class KeySetProvider implements Factory {
    public KeySetProvider() {}

    public static final class SingletonHolder {
        public static final KeySetProvider INSTANCE = new KeySetProvider();
    }

    public static KeySetProvider getInstance() {
        return KeySetProvider.SingletonHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getTrue() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return isEnabled();
    }
}
