/*
 * Function that casts its argument to Pair and returns ActiveMelnoZaUnit.lightnessFloor of it.
 */
package melnoza;

import kotlin.Pair;

public final class HueMapper implements kotlin.jvm.functions.Function1 {
    public HueMapper() {}

    @Override
    public final Object invoke(Object o) {
        return ActiveMelnoZaUnit.lightnessFloor((Pair) o);
    }

    public HueMapper(int i) {}
}
