/*
 * Value supplier whose get calls FlagSource.valueUpper() anew on each call and returns that
 * result.
 */
package app.analytics;

public final class ValueSupplierUpper implements FragmentColorPaperSearchBinding {
    public ValueSupplierUpper() {
    }

    @Override // app.analytics.FragmentColorPaperSearchBinding
    public final Object get() {
        return FlagSource.valueUpper();
    }

    public ValueSupplierUpper(int i) {
    }
}
