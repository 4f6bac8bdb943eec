package com.dorratec.vega.regulate.colorpaper;

import Ec.e_2;

/**
 * Supplies the constant true value for the view model's key-set entry.
 */
@e_2
@Ec.w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Ec.x_2
public final class ColorPaperViewModelKeySetFactory implements Ec.h_2 {

    public static final class Holder {
        /**
         * A single shared instance, created lazily when Holder is first loaded.
         */
        public static final ColorPaperViewModelKeySetFactory INSTANCE = new ColorPaperViewModelKeySetFactory(0);
    }

    public ColorPaperViewModelKeySetFactory() {
    }

    public ColorPaperViewModelKeySetFactory(int ignored) {
    }

    public static ColorPaperViewModelKeySetFactory create() {
        return Holder.INSTANCE;
    }

    public static boolean providesEnabled() {
        return true;
    }

    public Boolean getEnabled() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        // Always true, matching providesEnabled and getEnabled.
        return Boolean.TRUE;
    }
}
