/*
 * Holds one constant key string for the RGB preset color.
 */
package com.dorratec.vega.regulate.colors.rgb;

import org.jetbrains.annotations.NotNull;

public final class RgbKeys {
  @NotNull
  public static final String PRESET_COLOR_KEY = "rgb_preset_color";
}
