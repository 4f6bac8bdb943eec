/*
 * Calls ActiveMelnoZaUnit.cctLimit with the argument cast to Pair, then always returns 2000.0F.
 */
package melnoza;

import kotlin.Pair;

public final class FadeOutMapper implements kotlin.jvm.functions.Function1 {
    public FadeOutMapper() {}

    @Override
    public final Object invoke(Object o) {
        ActiveMelnoZaUnit.cctLimit((Pair) o);
        return 2000.0F;
    }

    public FadeOutMapper(int i) {}
}
