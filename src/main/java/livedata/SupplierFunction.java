/*
 * Adapts a Supplier to a Function for createFromSupplier: each source emission discards its value
 * and re-queries the supplier.
 */
package livedata;

import androidx.core.util.Supplier;

import androidx.arch.core.util.Function;

public final class SupplierFunction implements Function {
    public final Supplier supplier;

    public SupplierFunction(Supplier supplier2) {
        this.supplier = supplier2;
    }

    public final Object apply(Object object) {
        return MediatorUtils.supply(this.supplier, object);
    }
}
