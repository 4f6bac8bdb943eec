/*
 * Stateless two-argument function that casts its arguments to a List and an Integer and returns
 * FxAddGroupDialog.titleOf for them; both constructors behave alike.
 */
package com.dorratec.vega.controlcenter.program.fx;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class FxAddGroupResultAction implements Function2 {
    public FxAddGroupResultAction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument of another type throws ClassCastException here.
        return FxAddGroupDialog.titleOf((List) obj, (Integer) obj2);
    }

    public FxAddGroupResultAction(int i) {
    }
}
