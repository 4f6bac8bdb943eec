/*
 * Kotlin callback that ignores its argument, calls refresh() on the receiver captured at
 * construction, and returns Unit.
 */
package com.dorratec.vega.studio.layout;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ResetViewModelMapAction implements Function1 {
    public final T_2 receiver;

    public ResetViewModelMapAction(T_2 receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object map) {
        this.receiver.refresh();
        return Unit.INSTANCE;
    }
}
