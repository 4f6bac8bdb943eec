/*
 * Click listener that sends each click on its view to the held MeFragment's handleClick method.
 */
package com.dorratec.vega.me;

import android.view.View;

public final class MeFragmentClickListener implements View.OnClickListener {
    public final MeFragment fragment;
    public MeFragmentClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.handleClick();
    }
}
