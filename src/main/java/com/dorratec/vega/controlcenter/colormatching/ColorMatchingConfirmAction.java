/*
 * Two-argument dialog callback that casts its arguments to ConfirmDialog and View, then returns
 * whatever ColorMatchingFragment.ColorMatchingEvents.onCancelDialog returns.
 */
package com.dorratec.vega.controlcenter.colormatching;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ColorMatchingConfirmAction implements Function2 {
   public ColorMatchingConfirmAction() {}

   @Override
   public final Object invoke(final Object dialog, final Object context) {
      return ColorMatchingFragment.ColorMatchingEvents.onCancelDialog((ConfirmDialog) dialog, (View) context);
   }

   public ColorMatchingConfirmAction(int i) {}
}
