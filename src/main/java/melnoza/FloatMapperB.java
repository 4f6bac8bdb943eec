/*
 * Function returning MelnoZaUnitKt.nextStepBoxed for its argument cast to Float.
 */
package melnoza;

public final class FloatMapperB implements kotlin.jvm.functions.Function1 {
    public FloatMapperB() {}

    @Override
    public final Object invoke(Object o) {
        return MelnoZaUnitKt.nextStepBoxed((Float) o);
    }

    public FloatMapperB(int i) {}
}
