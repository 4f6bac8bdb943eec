/*
 * A stateless Function1 that casts its argument to List and returns the result of
 * StudioRepository.applyListFunctionL.
 */
package com.dorratec.vega.data.studio;

import java.util.List;

public final class ListFunctionL implements kotlin.jvm.functions.Function1 {
    public ListFunctionL() {}

    @Override
    public final Object invoke(Object obj) {
        // Only the List type is checked here; the elements reach applyListFunctionL unchecked.
        return StudioRepository.applyListFunctionL((List) obj);
    }

    // The argument is ignored.
    public ListFunctionL(int i) {}
}
