/*
 * Value supplier whose get calls FlagSource.valueC0() anew on each call and returns that result.
 */
package app.analytics;

public final class ValueSupplierC0 implements FragmentColorPaperSearchBinding {
    public ValueSupplierC0() {
    }

    @Override // app.analytics.FragmentColorPaperSearchBinding
    public final Object get() {
        return FlagSource.valueC0();
    }

    public ValueSupplierC0(int i) {
    }
}
