/*
 * Function returning its argument unchanged, so mergeAny and copyWith relay source values as-is.
 */
package livedata;

import androidx.arch.core.util.Function;

public final class IdentityFunction implements Function {
    public IdentityFunction() {
    }

    public final Object apply(Object object) {
        return MediatorUtils.identityValue(object);
    }
}
