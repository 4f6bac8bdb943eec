package com.dorratec.vega.upgrade.multiple;

import Ec.e_2;
import Ec.h_2;

@e_2
@Ec.w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Ec.x_2
public final class ViewModelKeySetFactory implements h_2 {

    public ViewModelKeySetFactory() {}

    @Override
    public Object get() {
        // Returns a boxed true on every call.
        return keySetEnabled();
    }

    public static ViewModelKeySetFactory getInstance() {
        return ViewModelKeySetFactoryHolder.instance;
    }

    public static boolean keySetEnabled() {
        return true;
    }

    public Boolean provideValue() {
        return Boolean.TRUE;
    }

    public ViewModelKeySetFactory(int i) {}

    public static final class ViewModelKeySetFactoryHolder {
        /**
         * A single shared instance, created when the holder class is first loaded.
         */
        public static final ViewModelKeySetFactory instance = new ViewModelKeySetFactory(0);
    }
}
