/*
 * One-argument callback that hands its Integer argument and the held dialog to
 * FxAddGroupDialog.onPointClick, then returns Boolean.FALSE.
 */
package com.dorratec.vega.controlcenter.program.fx;

import kotlin.jvm.functions.Function1;

public final class FxAddGroupSelectionAction implements Function1 {

    public final FxAddGroupDialog dialog;

    public FxAddGroupSelectionAction(FxAddGroupDialog fxAddGroupDialog) {
        this.dialog = fxAddGroupDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        FxAddGroupDialog.onPointClick(this.dialog, (Integer) obj);
        // The result never depends on what onPointClick did.
        return Boolean.FALSE;
    }
}
