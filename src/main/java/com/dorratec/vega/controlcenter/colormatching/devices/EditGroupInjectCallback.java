/*
 * A Kotlin no-argument callback that passes its held edit-group fragment to EventProxy.popBack
 * when invoked and returns Unit.a.
 */
package com.dorratec.vega.controlcenter.colormatching.devices;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EditGroupInjectCallback implements Function0 {
  public EditGroupInjectCallback(ColorMatchingEditGroupFragment fragment) {
    this.fragment = fragment;
  }

  public final ColorMatchingEditGroupFragment fragment;

  @Override
  public final Object invoke() {
    ColorMatchingEditGroupFragment.EventProxy.popBack(fragment);
    return Unit.a;
  }
}
