/*
 * Supplies the constant true for this view model's HiltViewModelMap.KeySet entry. create always
 * returns one shared instance stored in a nested holder class.
 */
package com.dorratec.vega.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UpdateViewModelKeySetProvider implements Factory<Boolean> {

    public static final class UpdateViewModelKeySetHolder {
        /**
         * The holder class is initialized on its first use by create, so the single instance is
         * built lazily without any locking.
         */
        public static final UpdateViewModelKeySetProvider instance = new UpdateViewModelKeySetProvider(0);

        private UpdateViewModelKeySetHolder() {
        }
    }

    public UpdateViewModelKeySetProvider() {
    }

    // The argument is not used.
    public UpdateViewModelKeySetProvider(int i) {
    }

    public static UpdateViewModelKeySetProvider create() {
        return UpdateViewModelKeySetHolder.instance;
    }

    public static boolean provideKeySet() {
        return true;
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boxes the constant, so every get returns Boolean.TRUE.
        return Boolean.valueOf(provideKeySet());
    }
}
