/*
 * Hilt entry point in the fragment component that declares one injection method taking the
 * fragment whose Hilt base class casts the component to this type.
 */
package com.dorratec.vega.studio.device;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AddDeviceFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AddDeviceFragmentComponent {
  /**
   * Installs into component FragmentComponent for AddDeviceFragment.
   */
  void injectAddDeviceFragment(AddDeviceFragment addDeviceFragment);
}
