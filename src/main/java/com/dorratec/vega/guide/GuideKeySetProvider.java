/*
 * Dagger factory that supplies the boolean marker entry for the Hilt view-model key set; it always
 * yields true and is handed out as one shared instance.
 */
package com.dorratec.vega.guide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata(value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class GuideKeySetProvider implements Factory {

    public static final class KeySetHolder {
        /**
         * The holder class creates the shared instance only when create() first touches it; the
         * int constructor argument is ignored.
         */
        public static final GuideKeySetProvider INSTANCE = new GuideKeySetProvider(0);
    }

    public GuideKeySetProvider() {
    }

    public GuideKeySetProvider(int i) {
    }

    @Override
    public Object get() {
        return Boolean.valueOf(provideEnabled());
    }

    public static GuideKeySetProvider create() {
        return KeySetHolder.INSTANCE;
    }

    public static boolean provideEnabled() {
        return true;
    }

    public Boolean provideBoolean() {
        return Boolean.valueOf(provideEnabled());
    }
}
