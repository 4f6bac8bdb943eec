package com.dorratec.vega.controlcenter.program.layout;

import rd.y0_2;

/**
 * Invoking this also calls lockControls; it does not reset any state itself.
 */
public final class ViewModelResetAction implements Od.a_2 {
    public final FxLayoutViewModel viewModel;

    public ViewModelResetAction(FxLayoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.lockControls();
        return y0_2.a;
    }
}
