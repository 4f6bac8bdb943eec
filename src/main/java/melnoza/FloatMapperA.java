/*
 * Function returning MelnoZaUnitKt.isInRange for its argument cast to Float.
 */
package melnoza;

public final class FloatMapperA implements kotlin.jvm.functions.Function1 {
    public FloatMapperA() {}

    @Override
    public final Object invoke(Object o) {
        return MelnoZaUnitKt.isInRange((Float) o);
    }

    public FloatMapperA(int i) {}
}
