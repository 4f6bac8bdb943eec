/*
 * Dagger factory for the boolean entry qualified by HiltViewModelMap.KeySet. get, keySetEnabled
 * and provideValue all yield true, and a single shared instance sits in a nested holder.
 */
package com.dorratec.vega.upgrade.multiple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class ViewModelKeySetFactory implements Factory {

    public ViewModelKeySetFactory() {}

    @Override
    public Object get() {
        return keySetEnabled();
    }

    public static ViewModelKeySetFactory getInstance() {
        return ViewModelKeySetFactoryHolder.instance;
    }

    public static boolean keySetEnabled() {
        return true;
    }

    public Boolean provideValue() {
        return Boolean.TRUE;
    }

    public ViewModelKeySetFactory(int i) {}

    /**
     * The nested holder delays building the shared instance until getInstance first touches it.
     */
    public static final class ViewModelKeySetFactoryHolder {
        public static final ViewModelKeySetFactory instance = new ViewModelKeySetFactory(0);
    }
}
