/*
 * Value supplier whose get calls FlagSource.valueT0() anew on each call and returns that result.
 */
package app.analytics;

public final class ValueSupplierT0 implements FragmentColorPaperSearchBinding {
    public ValueSupplierT0() {
    }

    @Override // app.analytics.FragmentColorPaperSearchBinding
    public final Object get() {
        return FlagSource.valueT0();
    }

    public ValueSupplierT0(int i) {
    }
}
