/*
 * Kotlin function that casts its argument to a List and returns AddDeviceViewModel.mapEntries of
 * it; the int constructor ignores its value.
 */
package com.dorratec.vega.studio.device;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class AddDeviceViewModelSecondMapper implements Function1 {
  public AddDeviceViewModelSecondMapper() {
  }

  public AddDeviceViewModelSecondMapper(int i) {
  }

  @Override
  public final Object invoke(Object it) {
    return AddDeviceViewModel.mapEntries((List) it);
  }
}
