/*
 * Declares a Hilt entry point in the fragment component whose single method takes the
 * SoundLightFragment to inject into.
 */
package com.dorratec.vega.regulate.sound;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SoundLightFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SoundLightFragmentInjector {
  void injectSoundLightFragment(SoundLightFragment injectee);
}
