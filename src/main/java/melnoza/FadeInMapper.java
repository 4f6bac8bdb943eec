package melnoza;

import kotlin.Pair;

public final class FadeInMapper implements Od.l_2 {
    public FadeInMapper() {}

    @Override
    public final Object invoke(Object o) {
        ActiveMelnoZaUnit.strobeCeiling((Pair) o);
        // The strobeCeiling result is dropped; this mapper always returns 2000.0F.
        return 2000.0F;
    }

    public FadeInMapper(int i) {}
}
