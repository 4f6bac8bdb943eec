package melnoza;

import kotlin.Pair;

public final class CctRange implements Od.l_2 {
    public CctRange() {}

    @Override
    public final Object invoke(Object o) {
        // Casts to Pair; a non-Pair argument throws ClassCastException here.
        return ActiveMelnoZaUnit.cctDayRange((Pair) o);
    }

    public CctRange(int i) {}
}
