/*
 * DiffUtil item callback for lists of numbers. Two items count as both the same item and the same
 * content when their int values match.
 */
package com.dorratec.vega.regulate.melnoza.sortdevice;

import androidx.recyclerview.widget.DiffUtil;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class SortDeviceDiffCallback extends DiffUtil.ItemCallback {

    public SortDeviceDiffCallback() {
        super();
    }

    public SortDeviceDiffCallback(int i) {
        super();
    }

    /**
     * These int overloads do not override the Object versions, so DiffUtil never calls them; only
     * direct calls reach them.
     */
    public boolean areContentsTheSame(int oldItem, int newItem) {
        return newItem == oldItem;
    }

    public boolean areItemsTheSame(int oldItem, int newItem) {
        return oldItem == newItem;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Any Number is compared after intValue. Integer 3 and Long 3 match, and 3.7 matches 3
        // because intValue truncates. A non-Number item throws ClassCastException.
        int oldValue = ((Number) oldItem).intValue();
        return ((Number) newItem).intValue() == oldValue;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((Number) oldItem).intValue() == ((Number) newItem).intValue();
    }
}
