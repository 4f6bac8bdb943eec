/*
 * Calls ActiveMelnoZaUnit.cctCeilingValue with the argument cast to Pair, then always returns
 * 2000.0F regardless.
 */
package melnoza;

import kotlin.Pair;

public final class SustainMapper implements kotlin.jvm.functions.Function1 {
    public SustainMapper() {}

    @Override
    public final Object invoke(Object o) {
        ActiveMelnoZaUnit.cctCeilingValue((Pair) o);
        return 2000.0F;
    }

    public SustainMapper(int i) {}
}
