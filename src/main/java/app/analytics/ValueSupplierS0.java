/*
 * Value supplier whose get calls FlagSource.valueS0() anew on each call and returns that result.
 */
package app.analytics;

public final class ValueSupplierS0 implements FragmentColorPaperSearchBinding {
    public ValueSupplierS0() {
    }

    @Override // app.analytics.FragmentColorPaperSearchBinding
    public final Object get() {
        return FlagSource.valueS0();
    }

    public ValueSupplierS0(int i) {
    }
}
