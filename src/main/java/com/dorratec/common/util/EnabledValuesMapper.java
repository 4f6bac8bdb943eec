/*
 * Raw Function that hands a list of pairs to CollectionUtils.enabledValues; the int constructor
 * argument is unused.
 */
package com.dorratec.common.util;

import java.util.List;
import java.util.function.Function;

public final class EnabledValuesMapper implements Function {

    public EnabledValuesMapper() {
    }

    public EnabledValuesMapper(int ignored) {
    }

    @Override
    public final Object apply(Object obj) {
        return CollectionUtils.enabledValues((List)obj);
    }
}
