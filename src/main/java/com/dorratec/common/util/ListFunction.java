/*
 * Function that casts its input to a raw List and returns whatever CollectionUtils.filterItems
 * gives; the int constructor ignores its argument.
 */
package com.dorratec.common.util;

import java.util.List;
import java.util.function.Function;

public final class ListFunction implements Function {
    public ListFunction() {
    }

    @Override
    public final Object apply(Object items) {
        return CollectionUtils.filterItems((List) items);
    }

    public ListFunction(int i) {
    }
}
