/*
 * Factory for the Hilt key-set flag of RentaRenViewModel, which is always true. get() delegates to
 * provideValue, which boxes the static provideEnabled result. create() hands back the single
 * InstanceHolder instance, which the JVM builds lazily on first use.
 */
package com.dorratec.vega.regulate.rentaren;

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
public final class RentaRenViewModelKeySet implements Factory<Boolean> {
    public RentaRenViewModelKeySet() {
    }

    @Override
    public Boolean get() {
        return provideValue();
    }

    public static RentaRenViewModelKeySet create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideEnabled() {
        return true;
    }

    public Boolean provideValue() {
        return provideEnabled();
    }

    public RentaRenViewModelKeySet(int i) {
    }

    public static final class InstanceHolder {
        public static final RentaRenViewModelKeySet INSTANCE = new RentaRenViewModelKeySet();
    }
}
