/*
 * Adapts a two-argument Kotlin function to TeamFragment.onConfirmDialogClick. A first argument
 * that is not a ConfirmDialog fails the cast with ClassCastException.
 */
package com.dorratec.vega.me.team;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

import kotlin.jvm.functions.Function2;

public final class TeamConfirmDialogHandlerY implements Function2 {
  public TeamConfirmDialogHandlerY() {
  }

  @Override
  public final Object invoke(final Object dialog, final Object it) {
    return TeamFragment.onConfirmDialogClick(((ConfirmDialog) dialog), ((View) it));
  }

  public TeamConfirmDialogHandlerY(int i) {
  }
}
