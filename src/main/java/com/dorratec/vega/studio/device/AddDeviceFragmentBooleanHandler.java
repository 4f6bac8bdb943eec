/*
 * Adapts a one-argument Kotlin callback to the add-device fragment: the incoming value is ignored,
 * navigateToNext runs, and Unit is returned.
 */
package com.dorratec.vega.studio.device;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AddDeviceFragmentBooleanHandler implements Function1 {
  public final AddDeviceFragment fragment;

  public AddDeviceFragmentBooleanHandler(AddDeviceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object flag) {
    fragment.navigateToNext();
    return Unit.INSTANCE;
  }
}
