/*
 * Adapts a two-argument Kotlin function to TeamFragment.onSecondConfirmDialogClick. It casts the
 * untyped arguments to ConfirmDialog and View and returns that method's result unchanged.
 */
package com.dorratec.vega.me.team;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

import kotlin.jvm.functions.Function2;

public final class TeamConfirmDialogHandlerS implements Function2 {
  public TeamConfirmDialogHandlerS() {
  }

  @Override
  public final Object invoke(final Object dialog, final Object it) {
    return TeamFragment.onSecondConfirmDialogClick(((ConfirmDialog) dialog), ((View) it));
  }

  public TeamConfirmDialogHandlerS(int i) {
  }
}
