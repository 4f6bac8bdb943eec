/*
 * Wraps a view model so that invoking this no-argument function calls lockControls on it and
 * returns Unit.a.
 */
package com.dorratec.vega.controlcenter.program.layout;

import kotlin.Unit;

public final class ViewModelResetAction implements kotlin.jvm.functions.Function0 {
    public final FxLayoutViewModel viewModel;

    public ViewModelResetAction(FxLayoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.lockControls();
        return Unit.a;
    }
}
