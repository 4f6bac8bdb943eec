/*
 * Click listener that ends the guide by calling completeGuide on the fragment it was built with,
 * whichever view was clicked.
 */
package com.dorratec.vega.guide;

import android.view.View;

public final class GuideFirstClickListener implements View.OnClickListener {
    public final GuideFragment fragment;

    public GuideFirstClickListener(GuideFragment guideFragment) {
        this.fragment = guideFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.completeGuide();
    }
}
