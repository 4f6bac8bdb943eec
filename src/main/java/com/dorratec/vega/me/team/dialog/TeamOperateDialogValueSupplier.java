package com.dorratec.vega.me.team.dialog;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the dialog argument's team, read on each call.
 */
public final class TeamOperateDialogValueSupplier implements Function0 {
  public final TeamOperateDialog dialog;

  public TeamOperateDialogValueSupplier(final TeamOperateDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final Object invoke() {
    return dialog.getArgs().getTeam();
  }
}
