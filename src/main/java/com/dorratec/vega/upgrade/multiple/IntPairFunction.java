/*
 * Exposes IntPairs.mergeValues as a Kotlin Function2 over two Integer arguments; any other
 * argument types throw ClassCastException.
 */
package com.dorratec.vega.upgrade.multiple;

public final class IntPairFunction implements kotlin.jvm.functions.Function2 {

    public IntPairFunction() {}

    @Override
    public final Object invoke(Object o, Object o2) {
        return IntPairs.mergeValues((Integer) o, (Integer) o2);
    }

    public IntPairFunction(int i) {}
}
