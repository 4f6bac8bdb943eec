package com.dorratec.vega.studio.layout;

import Od.l_2;

public final class CctFloatValueMapperB implements l_2 {
    public CctFloatValueMapperB() {
    }

    @Override
    public final Object invoke(Object f) {
        // A non-Float argument throws ClassCastException before formatting.
        return LayoutControlCctSettingDialog.formatKelvin((Float) f);
    }

    public CctFloatValueMapperB(int i) {
    }
}
