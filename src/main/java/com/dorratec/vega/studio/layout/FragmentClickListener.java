/*
 * Forwards every click on the view it is set on to LayoutControlFragment.handleClick, whichever
 * view was clicked.
 */
package com.dorratec.vega.studio.layout;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final LayoutControlFragment fragment;

    public FragmentClickListener(LayoutControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.handleClick();
    }
}
