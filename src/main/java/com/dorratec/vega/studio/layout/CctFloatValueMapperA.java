package com.dorratec.vega.studio.layout;

import Od.l_2;

public final class CctFloatValueMapperA implements l_2 {
    public CctFloatValueMapperA() {
    }

    @Override
    public final Object invoke(Object f) {
        // A non-Float argument throws ClassCastException before formatting.
        return LayoutControlCctSettingDialog.formatPercent((Float) f);
    }

    public CctFloatValueMapperA(int i) {
    }
}
