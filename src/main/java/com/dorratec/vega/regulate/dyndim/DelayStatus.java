package com.dorratec.vega.regulate.dyndim;

import Kf.k_2;

/**
 * Playback states of the delay, from INITIAL to COMPLETE.
 */
public enum DelayStatus {
  INITIAL,

  PAUSED,

  PLAYING,

  COMPLETE;

  @k_2
  public static Dd.a_2<DelayStatus> getEntries() {
    return $ENTRIES;
  }

  /**
   * Built once from values() in the static block and returned by getEntries.
   */
  private static final Dd.a_2 $ENTRIES;
  static {
    DelayStatus[] values = values();
    $ENTRIES = Dd.c_2.c(values);
  }
}
