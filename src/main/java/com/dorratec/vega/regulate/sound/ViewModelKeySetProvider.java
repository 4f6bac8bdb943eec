package com.dorratec.vega.regulate.sound;

import Ec.e_2;
import Ec.h_2;
import Ec.x_2;

@e_2
@Ec.w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ViewModelKeySetProvider implements h_2 {

    public static final class ProviderInstanceHolder {
        /**
         * A single shared instance; create always returns this one object.
         */
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider(0);
    }

    public ViewModelKeySetProvider() {}

    @Override
    public Object get() {
        // Boxed true, matching the key set entry that provideEnabled supplies.
        return getTrueValue();
    }

    public static ViewModelKeySetProvider create() {
        return ProviderInstanceHolder.INSTANCE;
    }

    public static boolean isAlwaysTrue() {
        return true;
    }

    public Boolean getTrueValue() {
        return Boolean.TRUE;
    }

    public ViewModelKeySetProvider(int i) {}
}
