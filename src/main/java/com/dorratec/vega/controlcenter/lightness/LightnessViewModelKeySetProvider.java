/*
 * Factory for the marker value true, which records the lightness view model in Hilt's view-model
 * key set. A single instance is shared, and the nested holder class creates it the first time
 * create is called.
 */
package com.dorratec.vega.controlcenter.lightness;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LightnessViewModelKeySetProvider implements Factory<Boolean> {
    public static final class _InstanceHolder {
        /**
         * Class loading initialises this once and is thread-safe, and the int argument only picks
         * this constructor.
         */
        public static final LightnessViewModelKeySetProvider _instance = new LightnessViewModelKeySetProvider(0);
    }

    public LightnessViewModelKeySetProvider() {
        super();
    }

    public LightnessViewModelKeySetProvider(int ignored) {
        super();
    }

    public static LightnessViewModelKeySetProvider create() {
        return _InstanceHolder._instance;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getKeySetValue() {
        return Boolean.TRUE;
    }

    @Override
    public Boolean get() {
        return this.getKeySetValue();
    }
}
