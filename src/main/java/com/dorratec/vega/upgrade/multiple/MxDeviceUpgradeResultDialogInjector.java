/*
 * Fragment-component entry point whose inject method
 * Hilt_MxDeviceUpgradeResultDialog.injectIfNeeded casts to and calls to fill the dialog's
 * dependencies.
 */
package com.dorratec.vega.upgrade.multiple;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(
  FragmentComponent.class
)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MxDeviceUpgradeResultDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MxDeviceUpgradeResultDialogInjector {
  void inject(MxDeviceUpgradeResultDialog dialog);
}
