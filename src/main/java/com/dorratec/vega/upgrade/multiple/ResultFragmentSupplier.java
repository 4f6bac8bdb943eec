/*
 * Kotlin Function0 that builds a new UpgradeResultFragment on every call rather than reusing one.
 */
package com.dorratec.vega.upgrade.multiple;

public final class ResultFragmentSupplier implements kotlin.jvm.functions.Function0 {

    public ResultFragmentSupplier() {}

    @Override
    public final Object invoke() {
        return new UpgradeResultFragment();
    }

    public ResultFragmentSupplier(int i) {}
}
