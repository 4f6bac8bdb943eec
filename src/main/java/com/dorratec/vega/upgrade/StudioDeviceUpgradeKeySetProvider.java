/*
 * Supplies the constant true for the key-set entry of StudioDeviceUpgradeViewModel, qualified by
 * HiltViewModelMap.KeySet. create always returns one shared instance held in a nested holder.
 */
package com.dorratec.vega.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StudioDeviceUpgradeKeySetProvider implements Factory<Boolean> {

    public static final class StudioDeviceUpgradeKeySetHolder {
        /**
         * Built when the holder is first used by create, which gives lazy, lock-free creation of
         * the single instance.
         */
        public static final StudioDeviceUpgradeKeySetProvider instance = new StudioDeviceUpgradeKeySetProvider(0);

        private StudioDeviceUpgradeKeySetHolder() {
        }
    }

    public StudioDeviceUpgradeKeySetProvider() {
    }

    // The argument is not used.
    public StudioDeviceUpgradeKeySetProvider(int i) {
    }

    public static StudioDeviceUpgradeKeySetProvider create() {
        return StudioDeviceUpgradeKeySetHolder.instance;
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
