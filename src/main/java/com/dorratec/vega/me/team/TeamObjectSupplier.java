/*
 * Zero-argument Kotlin function that returns a freshly constructed TeamListSortAdapter on every
 * invoke, so no two calls share an adapter.
 */
package com.dorratec.vega.me.team;

import kotlin.jvm.functions.Function0;

import app.team.adapter.TeamListSortAdapter;

public final class TeamObjectSupplier implements Function0 {
  public TeamObjectSupplier() {
  }

  @Override
  public final Object invoke() {
    return new TeamListSortAdapter();
  }

  public TeamObjectSupplier(int i) {
  }
}
