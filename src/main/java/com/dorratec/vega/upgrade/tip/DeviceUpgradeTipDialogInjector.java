/*
 * Hilt entry point in the fragment component; Hilt_DeviceUpgradeTipDialog casts its component to
 * this type to inject the dialog's fields.
 */
package com.dorratec.vega.upgrade.tip;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DeviceUpgradeTipDialog.class
)
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface DeviceUpgradeTipDialogInjector  {
  void inject(DeviceUpgradeTipDialog dialog);
}
