package com.dorratec.vega.regulate.cctfilm;

import Ec.w_2;
import Ec.x_2;

@Ec.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class CctFilmKeySetFactory implements Ec.h_2 {
    public CctFilmKeySetFactory() {
    }

    public static CctFilmKeySetFactory create() {
        // Returns the shared singleton rather than a new instance.
        return InstanceHolder.INSTANCE;
    }

    public Boolean enabled() {
        return true;
    }

    @Override
    public Object get() {
        // Always Boolean.TRUE, matching enabled and isKeySetEnabled.
        return Boolean.TRUE;
    }

    public static boolean isKeySetEnabled() {
        return true;
    }

    public CctFilmKeySetFactory(int ignored) {
    }

    public static final class InstanceHolder {
        /**
         * Created once when InstanceHolder is first loaded.
         */
        public static final CctFilmKeySetFactory INSTANCE = new CctFilmKeySetFactory(0);

    }
}
