package com.dorratec.vega.regulate.sound;

import ac.e_2;

import cc.c_2;

@e_2(c_2.class)
@pc.a_2(topLevelClass = SoundLightFragment.class)
@rc.e_2
public interface SoundLightFragmentInjector {
  /**
   * Called once per fragment from injectOnce, which casts the component to this interface.
   */
  void injectSoundLightFragment(SoundLightFragment injectee);
}
