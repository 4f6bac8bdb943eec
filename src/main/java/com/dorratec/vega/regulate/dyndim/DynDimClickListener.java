/*
 * Click listener that ignores the clicked view and asks its DynDimFragment to show the delay
 * dialog.
 */
package com.dorratec.vega.regulate.dyndim;

import android.view.View;

public final class DynDimClickListener implements View.OnClickListener {
  public final DynDimFragment fragment;

  public DynDimClickListener(DynDimFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.showDelayDialog();
  }
}
