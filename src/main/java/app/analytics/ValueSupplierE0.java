/*
 * Value supplier whose get calls FlagSource.valueE0() anew on each call and returns that result.
 */
package app.analytics;

public final class ValueSupplierE0 implements FragmentColorPaperSearchBinding {
    public ValueSupplierE0() {
    }

    @Override // app.analytics.FragmentColorPaperSearchBinding
    public final Object get() {
        return FlagSource.valueE0();
    }

    public ValueSupplierE0(int i) {
    }
}
