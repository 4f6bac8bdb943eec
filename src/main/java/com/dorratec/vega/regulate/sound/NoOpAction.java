package com.dorratec.vega.regulate.sound;

import rd.y0_2;

public final class NoOpAction implements Od.a_2 {
    public NoOpAction() {}

    @Override
    public final Object invoke() {
        // Returns y0_2.a and has no side effect.
        return y0_2.a;
    }

    public NoOpAction(int i) {}
}
