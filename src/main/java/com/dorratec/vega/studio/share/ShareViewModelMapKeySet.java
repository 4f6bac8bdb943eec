package com.dorratec.vega.studio.share;

import Ec.e_2;
import Ec.h_2;
import Ec.w_2;
import Ec.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ShareViewModelMapKeySet implements h_2 {

    /**
     * Lazy holder idiom: the single instance is created on first use of getInstance.
     */
    public static final class InstanceHolder {
        public static final ShareViewModelMapKeySet INSTANCE = new ShareViewModelMapKeySet(0);
    }

    public ShareViewModelMapKeySet() {
    }

    public ShareViewModelMapKeySet(int i) {
    }

    public static ShareViewModelMapKeySet getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        // Must agree with provideEnabled and isEnabled, all of which report true.
        return Boolean.TRUE;
    }
}
