/*
 * Value supplier whose get calls FlagSource.valueS() anew on each call and returns that result.
 */
package app.analytics;

public final class ValueSupplierS implements FragmentColorPaperSearchBinding {
    public ValueSupplierS() {
    }

    @Override // app.analytics.FragmentColorPaperSearchBinding
    public final Object get() {
        return FlagSource.valueS();
    }

    public ValueSupplierS(int i) {
    }
}
