/*
 * Entry point in the fragment component; Hilt_HsiFragment casts its component to this interface
 * inside inject.
 */
package com.dorratec.vega.regulate.colors.hsi;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = HsiFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface HsiFragmentInjector {
  void injectFragment(HsiFragment fragment);
}
