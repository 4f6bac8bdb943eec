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
    public boolean areContentsTheSame(Boolean bool, Boolean bool2) {
        Boolean p0 = bool;
        Boolean p1 = bool2;
        // Unboxing throws NullPointerException if either list element is null.
        return areBooleansEqual(p0.booleanValue(), p1.booleanValue());
    }

    @Override
    public boolean areItemsTheSame(Boolean bool, Boolean bool2) {
        Boolean p0 = bool;
        Boolean p1 = bool2;
        // Every pair counts as the same item, so only areContentsTheSame decides whether a row
        // changes.
        return alwaysSameItem(p0.booleanValue(), p1.booleanValue());
    }

    /**
     * Argument order does not matter; equality is symmetric.
     */
    public boolean areBooleansEqual(boolean p0, boolean p1) {
        return p1 == p0;
    }

    public boolean alwaysSameItem(boolean p0, boolean p1) {
        return true;
    }
}
