package melnoza;

import kotlin.Pair;

public final class SatRange implements Od.l_2 {
    public SatRange() {}

    @Override
    public final Object invoke(Object o) {
        // Casts to Pair; a non-Pair argument throws ClassCastException here.
        return ActiveMelnoZaUnit.lightnessRange((Pair) o);
    }

    public SatRange(int i) {}
}
