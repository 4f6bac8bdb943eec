/*
 * Hilt entry point whose single method Hilt_DeviceListFragment.injectIfNeeded calls on first
 * attach to fill the list fragment's injected fields.
 */
package com.dorratec.vega.studio.device;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DeviceListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface DeviceListFragmentComponent {
  void injectDeviceListFragment(DeviceListFragment deviceListFragment);
}
