/*
 * Predicate that matches only the exact reference it was built with, never merely equal objects.
 */
package com.dorratec.common.util;

import java.util.function.Predicate;

public final class IdentityPredicate implements Predicate {

    public final Object value;

    public IdentityPredicate(Object value) {
        this.value = value;
    }

    @Override
    public final boolean test(Object item) {
        return item == this.value;
    }
}
