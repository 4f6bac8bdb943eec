package com.dorratec.vega.studio.layout;

import Od.l_2;

import rd.y0_2;

public final class ResetViewModelMapAction implements l_2 {
    public final T_2 receiver;

    public ResetViewModelMapAction(T_2 receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object map) {
        // The map argument is ignored. Any invocation triggers a full refresh.
        this.receiver.refresh();
        return y0_2.a;
    }
}
