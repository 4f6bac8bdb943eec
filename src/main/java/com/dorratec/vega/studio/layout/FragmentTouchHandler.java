/*
 * Kotlin one-argument callback that passes a MotionEvent to LayoutControlFragment.handleTouch,
 * together with the binding and fragment captured at construction.
 */
package com.dorratec.vega.studio.layout;

import databinding.LayoutControlFragmentBinding;

import kotlin.jvm.functions.Function1;

import android.view.MotionEvent;

public final class FragmentTouchHandler implements Function1 {
    public final LayoutControlFragmentBinding binding;
    public final LayoutControlFragment fragment;

    public FragmentTouchHandler(LayoutControlFragmentBinding binding, LayoutControlFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutControlFragment.handleTouch(this.binding, this.fragment, (MotionEvent) p0);
        // The result is Boolean.FALSE for every event, whatever handleTouch did with it.
        return Boolean.FALSE;
    }
}
