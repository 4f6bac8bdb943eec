package com.dorratec.vega.studio.layout;

import Od.l_2;

public final class FloatToIntStringAlt implements l_2 {
    public FloatToIntStringAlt() {
    }

    @Override
    public final Object invoke(Object f) {
        // The cast truncates toward zero, so 7.99f gives "7".
        return String.valueOf((int) ((Float) f).floatValue());
    }

    public FloatToIntStringAlt(int i) {
    }
}
