package livedata;

import transform.Transformer;

/**
 * Transformer that hands its input back unchanged, used by mergeAny and copyWith.
 */
public final class IdentityFunction implements Transformer {
    public IdentityFunction() {
    }

    public final Object apply(Object object) {
        return MediatorUtils.identityValue(object);
    }
}
