/*
 * Wraps the static call l.isAllSelected as a one-argument Kotlin function. invoke casts its
 * argument to List and returns the result unchanged.
 */
package com.dorratec.vega.studio.group;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GroupListSelectionHandler implements Function1 {
    public GroupListSelectionHandler() {}

    @Override
    public final Object invoke(Object list) {
        return l.isAllSelected((List) list);
    }

    public GroupListSelectionHandler(int i) {}
}
