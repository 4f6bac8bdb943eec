package com.dorratec.vega.controlcenter.program.layout;

import rd.y0_2;

/**
 * Invoking this locks the view model's controls and returns y0_2.a.
 */
public final class ViewModelRefreshAction implements Od.a_2 {
    public final FxLayoutViewModel viewModel;

    public ViewModelRefreshAction(FxLayoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.lockControls();
        return y0_2.a;
    }
}
