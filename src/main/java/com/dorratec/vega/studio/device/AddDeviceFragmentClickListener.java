/*
 * Click listener that asks the add-device fragment to refresh its devices on every click,
 * whichever view was clicked.
 */
package com.dorratec.vega.studio.device;

import android.view.View;

public final class AddDeviceFragmentClickListener implements View.OnClickListener {
  public final AddDeviceFragment fragment;

  public AddDeviceFragmentClickListener(AddDeviceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.refreshDevices();
  }
}
