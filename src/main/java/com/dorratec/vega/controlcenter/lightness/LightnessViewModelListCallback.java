/*
 * One-argument callback that casts its argument to a raw List, passes it to applyCapacityList and
 * then returns true, so a non-list argument fails at the cast.
 */
package com.dorratec.vega.controlcenter.lightness;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LightnessViewModelListCallback implements Function1 {
    public final LightnessViewModel viewModel;

    public LightnessViewModelListCallback(LightnessViewModel lightnessViewModel) {
        super();
        this.viewModel = lightnessViewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        this.viewModel.applyCapacityList((List) o);
        return Boolean.TRUE;
    }
}
