package melnoza;

import kotlin.Pair;

public final class SatMapper implements Od.l_2 {
    public SatMapper() {}

    @Override
    public final Object invoke(Object o) {
        // Casts to Pair; a non-Pair argument throws ClassCastException here.
        return ActiveMelnoZaUnit.fadeInFloor((Pair) o);
    }

    public SatMapper(int i) {}
}
