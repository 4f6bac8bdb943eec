/*
 * Function1 that casts its argument to CctPalettePoint and returns CctPalettePoints.selectValue
 * for that point and the stored flag.
 */
package cct.widget;

import app.palette.CctPalettePoint;

import kotlin.jvm.functions.Function1;

public final class SchemeMatcher implements Function1 {
    public final boolean enabled;

    public SchemeMatcher(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object point) {
        return CctPalettePoints.selectValue(this.enabled, (CctPalettePoint) point);
    }
}
