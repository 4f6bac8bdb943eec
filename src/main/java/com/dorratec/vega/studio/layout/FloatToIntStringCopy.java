package com.dorratec.vega.studio.layout;

import Od.l_2;

public final class FloatToIntStringCopy implements l_2 {
    public FloatToIntStringCopy() {
    }

    @Override
    public final Object invoke(Object f) {
        // The cast truncates toward zero, so 4.7f gives "4". NaN gives "0".
        return String.valueOf((int) ((Float) f).floatValue());
    }

    public FloatToIntStringCopy(int i) {
    }
}
