/*
 * A stateless Function1 that casts its argument to GroupEntity and returns the result of
 * StudioRepository.applyGroupEntityFunctionU.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.vega.data.studio.bean.GroupEntity;

public final class GroupEntityFunctionU implements kotlin.jvm.functions.Function1 {
    public GroupEntityFunctionU() {}

    @Override
    public final Object invoke(Object obj) {
        // A non-GroupEntity argument fails the cast with ClassCastException.
        return StudioRepository.applyGroupEntityFunctionU((GroupEntity) obj);
    }

    // The argument is ignored.
    public GroupEntityFunctionU(int i) {}
}
