/*
 * Fragment-component entry point whose inject method Hilt_MxDeviceUpgradeFragment.injectIfNeeded
 * casts to and calls to fill the fragment's dependencies.
 */
package com.dorratec.vega.upgrade.multiple;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(
  FragmentComponent.class
)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MxDeviceUpgradeFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MxDeviceUpgradeFragmentInjector {
  void inject(MxDeviceUpgradeFragment fragment);
}
