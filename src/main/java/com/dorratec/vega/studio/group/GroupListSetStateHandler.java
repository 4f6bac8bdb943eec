/*
 * Kotlin callback that ignores its argument, calls rebuildSelectedDevices on the held instance and
 * returns Unit, so the argument serves only as a trigger.
 */
package com.dorratec.vega.studio.group;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class GroupListSetStateHandler implements Function1 {
    public final l viewModel;

    public GroupListSetStateHandler(l viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object set) {
        this.viewModel.rebuildSelectedDevices();
        return Unit.INSTANCE;
    }
}
