package com.dorratec.vega.studio.layout;

import app.databinding.ColumnRowCountBinding;

import Od.l_2;

import rd.y0_2;

public final class UpdateFragmentActionB implements l_2 {
    public final LayoutControlFragment fragment;
    public final ColumnRowCountBinding binding;

    public UpdateFragmentActionB(LayoutControlFragment fragment, ColumnRowCountBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument is ignored. Every call re-reads the column and row counts through the same
        // binding.
        this.fragment.updateColumnRowCount(this.binding);
        // Returns the shared y0_2.a instance rather than a computed result.
        return y0_2.a;
    }
}
