/*
 * Value supplier whose get calls FlagSource.valueH0() anew on each call and returns that result.
 */
package app.analytics;

public final class ValueSupplierH0 implements FragmentColorPaperSearchBinding {
    public ValueSupplierH0() {
    }

    @Override // app.analytics.FragmentColorPaperSearchBinding
    public final Object get() {
        return FlagSource.valueH0();
    }

    public ValueSupplierH0(int i) {
    }
}
