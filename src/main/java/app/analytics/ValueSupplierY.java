/*
 * Value supplier whose get calls FlagSource.valueY() anew on each call and returns that result.
 */
package app.analytics;

public final class ValueSupplierY implements FragmentColorPaperSearchBinding {
    public ValueSupplierY() {
    }

    @Override // app.analytics.FragmentColorPaperSearchBinding
    public final Object get() {
        return FlagSource.valueY();
    }

    public ValueSupplierY(int i) {
    }
}
