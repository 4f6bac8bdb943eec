/*
 * Calls ActiveMelnoZaUnit.satCeilingOf with the argument cast to Pair, then always returns
 * 2000.0F.
 */
package melnoza;

import kotlin.Pair;

public final class SustainRange implements kotlin.jvm.functions.Function1 {
    public SustainRange() {}

    @Override
    public final Object invoke(Object o) {
        ActiveMelnoZaUnit.satCeilingOf((Pair) o);
        return 2000.0F;
    }

    public SustainRange(int i) {}
}
