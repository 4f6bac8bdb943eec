/*
 * Hilt entry point in the fragment component. Hilt_PresetDialog.injectOnce casts the generated
 * component to this type and calls inject on itself.
 */
package com.dorratec.vega.preset;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PresetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PresetDialogInjector {
  void inject(PresetDialog dialog);
}
