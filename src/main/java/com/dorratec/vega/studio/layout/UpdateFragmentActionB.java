/*
 * Kotlin callback that ignores its argument and calls updateColumnRowCount on the captured
 * fragment with the captured ColumnRowCountBinding.
 */
package com.dorratec.vega.studio.layout;

import app.databinding.ColumnRowCountBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UpdateFragmentActionB implements Function1 {
    public final LayoutControlFragment fragment;
    public final ColumnRowCountBinding binding;

    public UpdateFragmentActionB(LayoutControlFragment fragment, ColumnRowCountBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p0) {
        // Both targets are fixed at construction, so every invocation of one instance updates the
        // same binding.
        this.fragment.updateColumnRowCount(this.binding);
        // Returns the shared Unit.a instance rather than a computed result.
        return Unit.INSTANCE;
    }
}
