package com.dorratec.vega.regulate.melnoza.unit;

import Ec.w_2;
import Ec.x_2;

@Ec.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ViewModelKeySetProvider implements Ec.h_2 {

    public ViewModelKeySetProvider() {}

    public ViewModelKeySetProvider(int i) {}

    public static final class SingletonHolder {
        /**
         * One shared instance, created lazily when the holder class is first loaded.
         */
        public static final ViewModelKeySetProvider instance = new ViewModelKeySetProvider(0);
    }

    public static ViewModelKeySetProvider getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public Object get() {
        return getBooleanValue();
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getBooleanValue() {
        return Boolean.TRUE;
    }
}
