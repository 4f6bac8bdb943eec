/*
 * A stateless Function1 that casts its argument to GroupEntity and returns the result of
 * StudioRepository.applyGroupEntityFunctionH.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.vega.data.studio.bean.GroupEntity;

public final class GroupEntityFunctionH implements kotlin.jvm.functions.Function1 {
    public GroupEntityFunctionH() {}

    @Override
    public final Object invoke(Object obj) {
        // A non-GroupEntity argument fails the cast with ClassCastException.
        return StudioRepository.applyGroupEntityFunctionH((GroupEntity) obj);
    }

    // The argument is ignored.
    public GroupEntityFunctionH(int i) {}
}
