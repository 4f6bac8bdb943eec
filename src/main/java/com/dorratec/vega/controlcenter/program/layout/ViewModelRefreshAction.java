package com.dorratec.vega.controlcenter.program.layout;

import kotlin.Unit;

/**
 * Invoking this locks the view model's controls and returns Unit.a.
 */
public final class ViewModelRefreshAction implements kotlin.jvm.functions.Function0 {
    public final FxLayoutViewModel viewModel;

    public ViewModelRefreshAction(FxLayoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.lockControls();
        return Unit.a;
    }
}
