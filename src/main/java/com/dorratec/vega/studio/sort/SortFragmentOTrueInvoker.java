/*
 * Kotlin no-argument function that calls handleSortAction(true) on the stored fragment and returns
 * that call's result.
 */
package com.dorratec.vega.studio.sort;

public final class SortFragmentOTrueInvoker implements kotlin.jvm.functions.Function0 {
    public final DeviceAndGroupSortFragment fragment;

    public SortFragmentOTrueInvoker(DeviceAndGroupSortFragment deviceAndGroupSortFragment) {
        this.fragment = deviceAndGroupSortFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.handleSortAction(true);
    }
}
