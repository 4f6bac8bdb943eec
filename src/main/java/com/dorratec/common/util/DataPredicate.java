/*
 * Predicate that casts each item to ItemData and returns CollectionUtils.isEnabled for it; a
 * non-ItemData item throws ClassCastException.
 */
package com.dorratec.common.util;

import model.ItemData;

import java.util.function.Predicate;

public final class DataPredicate implements Predicate {
    public DataPredicate() {
    }

    @Override
    public final boolean test(Object item) {
        return CollectionUtils.isEnabled((ItemData) item);
    }

    public DataPredicate(int i) {
    }
}
