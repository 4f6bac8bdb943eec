package melnoza;

import kotlin.Pair;

public final class HueRange implements Od.l_2 {
    public HueRange() {}

    @Override
    public final Object invoke(Object o) {
        // Casts to Pair; a non-Pair argument throws ClassCastException here.
        return ActiveMelnoZaUnit.sustainRange((Pair) o);
    }

    public HueRange(int i) {}
}
