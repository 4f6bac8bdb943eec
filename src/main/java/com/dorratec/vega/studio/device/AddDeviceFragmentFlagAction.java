/*
 * Zero-argument Kotlin callback that captures a fragment and a boolean at construction and passes
 * that same boolean to resetScan on each invocation.
 */
package com.dorratec.vega.studio.device;

import kotlin.Unit;

public final class AddDeviceFragmentFlagAction implements kotlin.jvm.functions.Function0 {
  public final AddDeviceFragment fragment;

  public final boolean flag;

  public AddDeviceFragmentFlagAction(AddDeviceFragment fragment, boolean flag) {
    this.fragment = fragment;
    this.flag = flag;
  }

  @Override
  public final Object invoke() {
    fragment.resetScan(flag);
    return Unit.INSTANCE;
  }
}
