/*
 * Kotlin no-argument function that builds a fresh DeviceAdapter on each invoke. The int
 * constructor ignores its argument.
 */
package com.dorratec.vega.regulate.melnoza.sortdevice;

public final class SortDeviceFragmentProvider implements kotlin.jvm.functions.Function0 {
    public SortDeviceFragmentProvider() {}

    @Override
    public final Object invoke() {
        return new DeviceAdapter();
    }

    public SortDeviceFragmentProvider(int i) {}
}
