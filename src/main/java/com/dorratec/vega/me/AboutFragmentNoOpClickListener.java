/*
 * Click listener that keeps a reference to an AboutFragment but does nothing when its view is
 * clicked.
 */
package com.dorratec.vega.me;

import android.view.View;

public final class AboutFragmentNoOpClickListener implements View.OnClickListener {
    public final AboutFragment fragment;
    public AboutFragmentNoOpClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // no-op
    }
}
