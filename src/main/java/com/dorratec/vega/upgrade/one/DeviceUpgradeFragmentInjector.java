/*
 * Hilt entry point in the fragment component; HiltDeviceUpgradeFragment casts its component to
 * this type to inject the fragment's fields.
 */
package com.dorratec.vega.upgrade.one;

import dagger.hilt.InstallIn;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DeviceUpgradeFragment.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DeviceUpgradeFragmentInjector  {
  void inject(DeviceUpgradeFragment fragment);
}
