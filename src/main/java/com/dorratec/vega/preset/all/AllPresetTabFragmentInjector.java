/*
 * Hilt entry point installed in the fragment component. The generated component implements inject
 * to fill the injected members of AllPresetTabFragment.
 */
package com.dorratec.vega.preset.all;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllPresetTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllPresetTabFragmentInjector {
  void inject(AllPresetTabFragment fragment);
}
