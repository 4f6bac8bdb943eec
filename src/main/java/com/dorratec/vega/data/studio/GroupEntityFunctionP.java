/*
 * A stateless Function1 that casts its argument to GroupEntity and returns the result of
 * StudioRepository.applyGroupEntityFunctionP.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.vega.data.studio.bean.GroupEntity;

public final class GroupEntityFunctionP implements kotlin.jvm.functions.Function1 {
    public GroupEntityFunctionP() {}

    @Override
    public final Object invoke(Object obj) {
        // A non-GroupEntity argument fails the cast with ClassCastException.
        return StudioRepository.applyGroupEntityFunctionP((GroupEntity) obj);
    }

    // The argument is ignored.
    public GroupEntityFunctionP(int i) {}
}
