/*
 * Hilt entry point in the fragment component. Hilt_PresetOptionDialog.injectOnce casts the
 * generated component to this type to inject itself.
 */
package com.dorratec.vega.preset.all;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PresetOptionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PresetOptionDialogInjector {
  void inject(PresetOptionDialog dialog);
}
