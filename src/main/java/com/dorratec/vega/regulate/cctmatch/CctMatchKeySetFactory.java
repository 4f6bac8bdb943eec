/*
 * Dagger factory whose get() always returns Boolean.TRUE, and enabled() and isKeySetEnabled() also
 * return true. create() hands out one shared instance held in InstanceHolder.
 */
package com.dorratec.vega.regulate.cctmatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CctMatchKeySetFactory implements dagger.internal.Factory {
    public CctMatchKeySetFactory() {
    }

    public static CctMatchKeySetFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public Boolean enabled() {
        return true;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public static boolean isKeySetEnabled() {
        return true;
    }

    public CctMatchKeySetFactory(int ignored) {
    }

    public static final class InstanceHolder {
        /**
         * This field is initialized when InstanceHolder is first accessed, so the single instance
         * is created lazily without explicit locking.
         */
        public static final CctMatchKeySetFactory INSTANCE = new CctMatchKeySetFactory(0);

    }
}
