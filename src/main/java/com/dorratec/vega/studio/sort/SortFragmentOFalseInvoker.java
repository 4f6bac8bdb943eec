/*
 * Kotlin no-argument function that calls handleSortAction(false) on the stored fragment and
 * returns that call's result.
 */
package com.dorratec.vega.studio.sort;

public final class SortFragmentOFalseInvoker implements kotlin.jvm.functions.Function0 {
    public final DeviceAndGroupSortFragment fragment;

    public SortFragmentOFalseInvoker(DeviceAndGroupSortFragment deviceAndGroupSortFragment) {
        this.fragment = deviceAndGroupSortFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.handleSortAction(false);
    }
}
