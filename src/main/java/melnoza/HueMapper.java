package melnoza;

import kotlin.Pair;

public final class HueMapper implements Od.l_2 {
    public HueMapper() {}

    @Override
    public final Object invoke(Object o) {
        // Casts to Pair; a non-Pair argument throws ClassCastException here.
        return ActiveMelnoZaUnit.lightnessFloor((Pair) o);
    }

    public HueMapper(int i) {}
}
