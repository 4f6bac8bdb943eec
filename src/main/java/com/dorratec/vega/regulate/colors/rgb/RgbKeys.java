package com.dorratec.vega.regulate.colors.rgb;

import Kf.k_2;

public final class RgbKeys {
  /**
   * Argument key under which the preset colour is passed.
   */
  @k_2
  public static final String PRESET_COLOR_KEY = "rgb_preset_color";
}
