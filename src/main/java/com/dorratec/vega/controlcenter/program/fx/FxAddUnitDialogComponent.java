package com.dorratec.vega.controlcenter.program.fx;

/**
 * Hilt entry point that injects FxAddUnitDialog.
 */
@rc.e_2
@ac.e_2(cc.c_2.class)
@pc.a_2(topLevelClass = FxAddUnitDialog.class)
public interface FxAddUnitDialogComponent {
    void inject(FxAddUnitDialog fxAddUnitDialog);
}
