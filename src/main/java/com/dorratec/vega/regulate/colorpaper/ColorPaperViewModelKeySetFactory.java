/*
 * Dagger factory for the boolean flag under Hilt's view model KeySet qualifier. create hands out
 * the single instance held by the lazily initialised Holder. providesEnabled, getEnabled and get
 * all return true, with get returning Boolean.TRUE for the raw Factory interface.
 */
package com.dorratec.vega.regulate.colorpaper;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class ColorPaperViewModelKeySetFactory implements dagger.internal.Factory {

    public static final class Holder {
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
        return Boolean.TRUE;
    }
}
