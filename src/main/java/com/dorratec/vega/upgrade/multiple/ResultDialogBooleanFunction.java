/*
 * Exposes MxDeviceUpgradeResultDialog.combineResultFlags as a Kotlin Function2 over two Boolean
 * arguments; any other argument types throw ClassCastException.
 */
package com.dorratec.vega.upgrade.multiple;

public final class ResultDialogBooleanFunction implements kotlin.jvm.functions.Function2 {

    public ResultDialogBooleanFunction() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MxDeviceUpgradeResultDialog.combineResultFlags((Boolean) obj, (Boolean) obj2);
    }

    public ResultDialogBooleanFunction(int i) {}
}
