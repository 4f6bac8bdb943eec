/*
 * A stateless Function1 that casts its argument to GroupEntity and returns the result of
 * StudioRepository.applyGroupEntityFunctionI.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.vega.data.studio.bean.GroupEntity;

public final class GroupEntityFunctionI implements kotlin.jvm.functions.Function1 {
    public GroupEntityFunctionI() {}

    @Override
    public final Object invoke(Object obj) {
        // A non-GroupEntity argument fails the cast with ClassCastException.
        return StudioRepository.applyGroupEntityFunctionI((GroupEntity) obj);
    }

    // The argument is ignored.
    public GroupEntityFunctionI(int i) {}
}
