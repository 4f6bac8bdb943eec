/*
 * Value supplier whose get calls FlagSource.valueLower() anew on each call and returns that
 * result.
 */
package app.analytics;

public final class ValueSupplierLower implements FragmentColorPaperSearchBinding {
    public ValueSupplierLower() {
    }

    @Override // app.analytics.FragmentColorPaperSearchBinding
    public final Object get() {
        return FlagSource.valueLower();
    }

    public ValueSupplierLower(int i) {
    }
}
