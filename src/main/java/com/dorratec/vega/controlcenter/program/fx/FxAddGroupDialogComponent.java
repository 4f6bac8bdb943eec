package com.dorratec.vega.controlcenter.program.fx;

/**
 * Hilt entry point that injects FxAddGroupDialog.
 */
@rc.e_2
@ac.e_2(cc.c_2.class)
@pc.a_2(topLevelClass = FxAddGroupDialog.class)
public interface FxAddGroupDialogComponent {
    void inject(FxAddGroupDialog fxAddGroupDialog);
}
