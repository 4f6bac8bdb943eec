/*
 * Value supplier whose get calls FlagSource.valueX() anew on each call and returns that result.
 */
package app.analytics;

public final class ValueSupplierX implements FragmentColorPaperSearchBinding {
    public ValueSupplierX() {
    }

    @Override // app.analytics.FragmentColorPaperSearchBinding
    public final Object get() {
        return FlagSource.valueX();
    }

    public ValueSupplierX(int i) {
    }
}
