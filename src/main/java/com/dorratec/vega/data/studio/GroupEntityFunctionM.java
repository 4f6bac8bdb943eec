/*
 * A stateless Function1 that casts its argument to GroupEntity and returns the result of
 * StudioRepository.applyGroupEntityFunctionM.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.vega.data.studio.bean.GroupEntity;

public final class GroupEntityFunctionM implements kotlin.jvm.functions.Function1 {
    public GroupEntityFunctionM() {}

    @Override
    public final Object invoke(Object obj) {
        // A non-GroupEntity argument fails the cast with ClassCastException.
        return StudioRepository.applyGroupEntityFunctionM((GroupEntity) obj);
    }

    // The argument is ignored.
    public GroupEntityFunctionM(int i) {}
}
