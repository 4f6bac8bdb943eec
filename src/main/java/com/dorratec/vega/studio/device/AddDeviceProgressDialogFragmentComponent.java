/*
 * Entry point whose type the dialog's Hilt base class casts generatedComponent() to during attach,
 * so the fragment component must implement this interface or attaching fails.
 */
package com.dorratec.vega.studio.device;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AddDeviceProgressDialogFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AddDeviceProgressDialogFragmentComponent {
  /**
   * Installed in FragmentComponent; fills the dialog fragment's injected fields.
   */
  void injectAddDeviceProgressDialogFragment(
      AddDeviceProgressDialogFragment addDeviceProgressDialogFragment);
}
