/*
 * Hilt entry point installed in the fragment component. AboutFragmentHiltBase.inject casts its
 * generated component to this type to hand over an AboutFragment.
 */
package com.dorratec.vega.me;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AboutFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AboutFragmentInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
