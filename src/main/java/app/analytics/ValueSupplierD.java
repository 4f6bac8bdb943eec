/*
 * Value supplier whose get calls FlagSource.valueD() anew on each call and returns that result.
 */
package app.analytics;

public final class ValueSupplierD implements FragmentColorPaperSearchBinding {
    public ValueSupplierD() {
    }

    @Override // app.analytics.FragmentColorPaperSearchBinding
    public final Object get() {
        return FlagSource.valueD();
    }

    public ValueSupplierD(int i) {
    }
}
