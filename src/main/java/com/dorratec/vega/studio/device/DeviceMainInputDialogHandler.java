/*
 * Two-argument Kotlin function that casts its inputs to an InputDialog and a View and returns
 * whatever ActionHandler.dismissDialog returns; the int constructor ignores its value.
 */
package com.dorratec.vega.studio.device;

import android.view.View;

import com.dorratec.vega.common.dialog.InputDialog;

public final class DeviceMainInputDialogHandler implements kotlin.jvm.functions.Function2 {
  public DeviceMainInputDialogHandler() {
  }

  public DeviceMainInputDialogHandler(int i) {
  }

  @Override
  public final Object invoke(Object dialog, Object view) {
    return DeviceMainFragment.ActionHandler.dismissDialog((InputDialog) dialog, (View) view);
  }
}
