/*
 * Entry point in the fragment component; ColorFragmentBase casts its component to this type and
 * calls the method to inject a ColorFragment.
 */
package com.dorratec.vega.regulate.colors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ColorFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ColorFragmentInjector {
  void injectColorFragment(ColorFragment theFragment);
}
