/*
 * Function inverting a Boolean for negated; a null input throws when unboxed.
 */
package livedata;

import androidx.arch.core.util.Function;

public final class NegateFunction implements Function {
    public NegateFunction() {
    }

    public final Object apply(Object object) {
        return MediatorUtils.not((Boolean) object);
    }
}
