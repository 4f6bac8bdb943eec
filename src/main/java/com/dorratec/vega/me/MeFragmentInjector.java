/*
 * Hilt entry point in the fragment component; MeFragmentHiltBase.inject casts its generated
 * component to this type to inject a MeFragment.
 */
package com.dorratec.vega.me;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MeFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MeFragmentInjector {
  void injectFragment(MeFragment fragment);
}
