/*
 * Value supplier whose get calls FlagSource.valueQ() anew on each call and returns that result.
 */
package app.analytics;

public final class ValueSupplierQ implements FragmentColorPaperSearchBinding {
    public ValueSupplierQ() {
    }

    @Override // app.analytics.FragmentColorPaperSearchBinding
    public final Object get() {
        return FlagSource.valueQ();
    }

    public ValueSupplierQ(int i) {
    }
}
