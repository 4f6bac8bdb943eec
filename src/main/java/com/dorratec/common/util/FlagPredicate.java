/*
 * Predicate that casts each item to ItemData and returns CollectionUtils.isEnabledPair for it; a
 * non-ItemData item throws ClassCastException.
 */
package com.dorratec.common.util;

import model.ItemData;

import java.util.function.Predicate;

public final class FlagPredicate implements Predicate {
    public FlagPredicate() {
    }

    @Override
    public final boolean test(Object item) {
        return CollectionUtils.isEnabledPair((ItemData) item);
    }

    public FlagPredicate(int i) {
    }
}
