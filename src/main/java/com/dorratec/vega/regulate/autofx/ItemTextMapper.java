/*
 * Casts its input to Item and returns AutoFxFragment.getItemText of it; other types throw
 * ClassCastException.
 */
package com.dorratec.vega.regulate.autofx;

import kotlin.jvm.functions.Function1;

public final class ItemTextMapper implements Function1 {
    public ItemTextMapper() {
    }

    @Override
    public final Object invoke(Object it) {
        return AutoFxFragment.getItemText((Item) it);
    }

    public ItemTextMapper(int i) {
    }
}
