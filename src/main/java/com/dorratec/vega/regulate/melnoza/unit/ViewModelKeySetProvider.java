/*
 * Dagger factory bound under the HiltViewModelMap.KeySet qualifier. It always yields Boolean.TRUE,
 * shared through a lazily created singleton.
 */
package com.dorratec.vega.regulate.melnoza.unit;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements dagger.internal.Factory {

    public ViewModelKeySetProvider() {}

    public ViewModelKeySetProvider(int i) {}

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that happen only once.
     */
    public static final class SingletonHolder {
        public static final ViewModelKeySetProvider instance = new ViewModelKeySetProvider(0);
    }

    public static ViewModelKeySetProvider getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public Object get() {
        // Returns the boxed TRUE from getBooleanValue. isEnabled gives the same answer as a
        // primitive without needing an instance.
        return getBooleanValue();
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getBooleanValue() {
        return Boolean.TRUE;
    }
}
