/*
 * Routes each drag event to the static LayoutControlFragment.handleDrag, along with the fragment
 * and view binding captured at construction.
 */
package com.dorratec.vega.studio.layout;

import databinding.LayoutControlFragmentBinding;

import android.view.DragEvent;
import android.view.View;

public final class FragmentDragListener implements View.OnDragListener {
    public final LayoutControlFragment fragment;
    public final LayoutControlFragmentBinding binding;

    public FragmentDragListener(LayoutControlFragment fragment, LayoutControlFragmentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean onDrag(View v, DragEvent dragEvent) {
        LayoutControlFragment.handleDrag(this.fragment, this.binding, v, dragEvent);
        // Returning true for every event, including DRAG_STARTED, tells Android that this view
        // accepts the drag, so later events in the sequence keep arriving.
        return true;
    }
}
