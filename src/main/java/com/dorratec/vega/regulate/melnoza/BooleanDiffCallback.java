/*
 * Compares Boolean list items for a RecyclerView DiffUtil diff. Every pair counts as the same
 * item, so a row is marked changed only when its Boolean value flips.
 */
package com.dorratec.vega.regulate.melnoza;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public final class BooleanDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Boolean> {
    public static final int stable = 0;

    public BooleanDiffCallback() {
        super();
    }

    public BooleanDiffCallback(int i) {
        super();
    }

    @Override
    public boolean areContentsTheSame(Boolean oldItem, Boolean newItem) {
        // Both items are unboxed here, so a null item throws NullPointerException.
        return areBooleansEqual(oldItem.booleanValue(), newItem.booleanValue());
    }

    @Override
    public boolean areItemsTheSame(Boolean oldItem, Boolean newItem) {
        return alwaysSameItem(oldItem.booleanValue(), newItem.booleanValue());
    }

    public boolean areBooleansEqual(boolean oldValue, boolean newValue) {
        return newValue == oldValue;
    }

    public boolean alwaysSameItem(boolean oldValue, boolean newValue) {
        return true;
    }
}
