package com.dorratec.vega.regulate.dyndim;

import android.view.View;

import com.dorratec.vega.common.dialog.InputDialog;

import kotlin.jvm.functions.Function2;

// Passes the input dialog and its view on to the fragment.
public final class DynDimInputDialogListener implements Function2 {
  public DynDimInputDialogListener() {
  }

  @Override
  public final Object invoke(Object dialog, Object view) {
    // A wrong argument type fails here with ClassCastException.
    return DynDimFragment.onDialogDismiss((InputDialog) dialog, (View) view);
  }

  public DynDimInputDialogListener(int unused) {
  }
}
