/*
 * Entry point installed in the fragment component; ColorPickerFragmentBase casts its component to
 * this type and calls the method to inject a ColorPickerFragment.
 */
package com.dorratec.vega.regulate.colorpick;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ColorPickerFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ColorPickerFragmentInjector {
  void injectColorPickerFragment(ColorPickerFragment theFragment);
}
