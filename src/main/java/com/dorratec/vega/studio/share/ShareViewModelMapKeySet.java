/*
 * Dagger factory for the Hilt view-model key-set entry, and every accessor returns true. A single
 * shared instance is reached through a nested holder class.
 */
package com.dorratec.vega.studio.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ShareViewModelMapKeySet implements Factory {

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, so getInstance needs no locking and always
         * returns this same object.
         */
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
        return Boolean.TRUE;
    }
}
