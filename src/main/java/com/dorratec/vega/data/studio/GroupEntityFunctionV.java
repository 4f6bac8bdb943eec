/*
 * A stateless Function1 that casts its argument to GroupEntity and returns the result of
 * StudioRepository.applyGroupEntityFunctionV.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.vega.data.studio.bean.GroupEntity;

public final class GroupEntityFunctionV implements kotlin.jvm.functions.Function1 {
    public GroupEntityFunctionV() {}

    @Override
    public final Object invoke(Object obj) {
        // A non-GroupEntity argument fails the cast with ClassCastException.
        return StudioRepository.applyGroupEntityFunctionV((GroupEntity) obj);
    }

    // The argument is ignored.
    public GroupEntityFunctionV(int i) {}
}
