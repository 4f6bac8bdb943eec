package com.dorratec.vega.regulate.sound;

import kotlin.Unit;

public final class NoOpAction implements kotlin.jvm.functions.Function0 {
    public NoOpAction() {}

    @Override
    public final Object invoke() {
        // Returns Unit.INSTANCE and has no side effect.
        return Unit.INSTANCE;
    }

    public NoOpAction(int i) {}
}
