/*
 * Zero-argument Kotlin callback bound to a DeviceMainFragment.ActionHandler that calls its
 * checkAndAddDevice and returns Unit each time.
 */
package com.dorratec.vega.studio.device;

import kotlin.Unit;

public final class DeviceMainFirstActionLambda implements kotlin.jvm.functions.Function0 {
  public final DeviceMainFragment.ActionHandler owner;

  public DeviceMainFirstActionLambda(DeviceMainFragment.ActionHandler owner) {
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    owner.checkAndAddDevice();
    return Unit.INSTANCE;
  }
}
