/*
 * Four delay states; ordinals and getEntries follow the declared order, INITIAL through COMPLETE.
 */
package com.dorratec.vega.regulate.dyndim;

import org.jetbrains.annotations.NotNull;

public enum DelayStatus {
  INITIAL,

  PAUSED,

  PLAYING,

  COMPLETE;

  @NotNull
  public static kotlin.enums.EnumEntries<DelayStatus> getEntries() {
    return $ENTRIES;
  }

  /**
   * Filled once at class load from values().
   */
  private static final kotlin.enums.EnumEntries $ENTRIES;
  static {
    DelayStatus[] values = values();
    $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values);
  }
}
