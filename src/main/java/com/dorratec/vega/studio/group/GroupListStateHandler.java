/*
 * Kotlin callback that ignores its list argument, calls rebuildSelectedDevices on the held
 * instance and returns Unit, so the list serves only as a trigger.
 */
package com.dorratec.vega.studio.group;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class GroupListStateHandler implements Function1 {
    public final l viewModel;

    public GroupListStateHandler(l viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object list) {
        this.viewModel.rebuildSelectedDevices();
        return Unit.INSTANCE;
    }
}
