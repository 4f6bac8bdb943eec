/*
 * Three int state codes, numbered 0 to 2 in order.
 */
package com.dorratec.vega.controlcenter.colormatching;

public final class ColorMatchingStates {
   public static final int STATE_1 = 0;
   public static final int STATE_2 = 1;
   public static final int STATE_3 = 2;
}
