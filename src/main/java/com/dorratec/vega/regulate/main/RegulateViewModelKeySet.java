/*
 * Dagger factory for the Hilt key-set entry of RegulateViewModel, whose value is always true.
 * get() goes through provideValue to the static provideEnabled and boxes the result. create()
 * returns one shared instance from InstanceHolder, which the JVM builds on first access.
 */
package com.dorratec.vega.regulate.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RegulateViewModelKeySet implements Factory<Boolean> {
    public RegulateViewModelKeySet() {
    }

    @Override
    public Boolean get() {
        return provideValue();
    }

    public static RegulateViewModelKeySet create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideEnabled() {
        return true;
    }

    public Boolean provideValue() {
        return provideEnabled();
    }

    public RegulateViewModelKeySet(int i) {
    }

    public static final class InstanceHolder {
        public static final RegulateViewModelKeySet INSTANCE = new RegulateViewModelKeySet();
    }
}
