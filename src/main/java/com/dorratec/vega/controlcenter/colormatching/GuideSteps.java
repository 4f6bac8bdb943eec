/*
 * String keys for three guide steps, numbered one to three in order.
 */
package com.dorratec.vega.controlcenter.colormatching;

public final class GuideSteps {

   @org.jetbrains.annotations.NotNull
   public static final String GUIDE_STEP1 = "guide_step1";
   @org.jetbrains.annotations.NotNull
   public static final String GUIDE_STEP2 = "guide_step2";
   @org.jetbrains.annotations.NotNull
   public static final String GUIDE_STEP3 = "guide_step3";
}
