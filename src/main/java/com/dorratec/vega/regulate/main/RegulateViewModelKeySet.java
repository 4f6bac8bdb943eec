package com.dorratec.vega.regulate.main;

import internal.DaggerGenerated;
import internal.Factory;
import internal.QualifierMetadata;
import internal.ScopeMetadata;

/**
 * Key-set factory that always returns true, shared through a lazily created single instance.
 */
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
