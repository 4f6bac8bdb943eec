package com.dorratec.vega.controlcenter.program.fx;

import ac.e_2;

import cc.c_2;

/**
 * Entry point through which Hilt injects {@link FxGroupListDialog}.
 */
@e_2(c_2.class)
@pc.a_2(
    topLevelClass = FxGroupListDialog.class
)
@rc.e_2
public interface FxGroupListDialogInjector {
    void injectFxGroupListDialog(FxGroupListDialog fxGroupListDialog);
}
