package com.dorratec.vega.regulate.cctmatch;

import Ec.e_2;
import Ec.w_2;
import Ec.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class CctMatchKeySetFactory implements Ec.h_2 {
    public CctMatchKeySetFactory() {
    }

    public static CctMatchKeySetFactory create() {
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

    public CctMatchKeySetFactory(int ignored) {
    }

    public static final class InstanceHolder {
        /**
         * Created once when InstanceHolder is first loaded.
         */
        public static final CctMatchKeySetFactory INSTANCE = new CctMatchKeySetFactory(0);

    }
}
