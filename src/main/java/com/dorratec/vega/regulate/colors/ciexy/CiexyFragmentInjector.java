/*
 * Entry point in the fragment component; Hilt_CiexyFragment casts its component to this type
 * inside inject.
 */
package com.dorratec.vega.regulate.colors.ciexy;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CiexyFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CiexyFragmentInjector {
  void injectFragment(CiexyFragment fragment);
}
