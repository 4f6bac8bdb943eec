/*
 * Zero-argument Kotlin function that, like TeamObjectSupplier, constructs and returns a new
 * TeamListSortAdapter on each invoke.
 */
package com.dorratec.vega.me.team;

import kotlin.jvm.functions.Function0;

import app.team.adapter.TeamListSortAdapter;

public final class TeamObjectSupplierAlt implements Function0 {
  public TeamObjectSupplierAlt() {
  }

  @Override
  public final Object invoke() {
    return new TeamListSortAdapter();
  }

  public TeamObjectSupplierAlt(int i) {
  }
}
