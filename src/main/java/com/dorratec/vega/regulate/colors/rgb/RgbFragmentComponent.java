package com.dorratec.vega.regulate.colors.rgb;

import cc.c_2;

@ac.e_2(c_2.class)
@pc.a_2(
    topLevelClass = RgbFragment.class
)
@rc.e_2
public interface RgbFragmentComponent {
  /**
   * Injects the injected fields.
   */
  void inject(RgbFragment rgbFragment);
}
