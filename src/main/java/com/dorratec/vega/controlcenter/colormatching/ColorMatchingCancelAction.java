/*
 * Two-argument dialog callback that casts its arguments to ConfirmDialog and View and returns the
 * result of ColorMatchingFragment.ColorMatchingEvents.onDismissDialog.
 */
package com.dorratec.vega.controlcenter.colormatching;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ColorMatchingCancelAction implements Function2 {
   public ColorMatchingCancelAction() {}

   @Override
   public final Object invoke(final Object dialog, final Object context) {
      return ColorMatchingFragment.ColorMatchingEvents.onDismissDialog((ConfirmDialog) dialog, (View) context);
   }

   public ColorMatchingCancelAction(int i) {}
}
