/*
 * Value supplier whose get calls FlagSource.valueI0() anew on each call and returns that result.
 */
package app.analytics;

public final class ValueSupplierI0 implements FragmentColorPaperSearchBinding {
    public ValueSupplierI0() {
    }

    @Override // app.analytics.FragmentColorPaperSearchBinding
    public final Object get() {
        return FlagSource.valueI0();
    }

    public ValueSupplierI0(int i) {
    }
}
