/*
 * Kotlin function that casts its argument to a List and returns AddDeviceViewModel.mapItems of it;
 * the int constructor ignores its value.
 */
package com.dorratec.vega.studio.device;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class AddDeviceViewModelFirstMapper implements Function1 {
  public AddDeviceViewModelFirstMapper() {
  }

  public AddDeviceViewModelFirstMapper(int i) {
  }

  @Override
  public final Object invoke(Object it) {
    return AddDeviceViewModel.mapItems((List) it);
  }
}
