/*
 * Exposes a GroupEditDeviceFragment as a Kotlin no-argument function whose invoke reads
 * getViewModel().value at call time rather than at construction.
 */
package com.dorratec.vega.studio.group;

import kotlin.jvm.functions.Function0;

public final class GroupEditDeviceAccessor implements Function0 {
    public final GroupEditDeviceFragment fragment;

    public GroupEditDeviceAccessor(GroupEditDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getViewModel().value;
    }
}
