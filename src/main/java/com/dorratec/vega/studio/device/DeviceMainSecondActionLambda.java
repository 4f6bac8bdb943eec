/*
 * Zero-argument Kotlin callback bound to a DeviceMainFragment.ActionHandler that calls its
 * showInputDialog and returns Unit each time.
 */
package com.dorratec.vega.studio.device;

import kotlin.Unit;

public final class DeviceMainSecondActionLambda implements kotlin.jvm.functions.Function0 {
  public final DeviceMainFragment.ActionHandler owner;

  public DeviceMainSecondActionLambda(DeviceMainFragment.ActionHandler owner) {
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    owner.showInputDialog();
    return Unit.INSTANCE;
  }
}
