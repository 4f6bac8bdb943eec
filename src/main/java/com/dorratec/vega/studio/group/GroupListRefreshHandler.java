/*
 * Wraps the static call l.countSelected as a one-argument Kotlin function. invoke casts its
 * argument to List and returns the result unchanged.
 */
package com.dorratec.vega.studio.group;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GroupListRefreshHandler implements Function1 {
    public GroupListRefreshHandler() {}

    @Override
    public final Object invoke(Object list) {
        return l.countSelected((List) list);
    }

    public GroupListRefreshHandler(int i) {}
}
