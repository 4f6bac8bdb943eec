/*
 * Hilt entry point in FragmentComponent whose inject accepts an RgbFragment;
 * RgbFragmentBase.inject casts its component to this type.
 */
package com.dorratec.vega.regulate.colors.rgb;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RgbFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface RgbFragmentComponent {
  /**
   * Injects the injected fields.
   */
  void inject(RgbFragment rgbFragment);
}
