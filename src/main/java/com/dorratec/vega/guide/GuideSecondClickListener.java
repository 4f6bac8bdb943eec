/*
 * Click listener with the same effect as the first guide listener: any click passed to it finishes
 * the guide through the fragment's completeGuide.
 */
package com.dorratec.vega.guide;

import android.view.View;

public final class GuideSecondClickListener implements View.OnClickListener {
    public final GuideFragment fragment;

    public GuideSecondClickListener(GuideFragment guideFragment) {
        this.fragment = guideFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.completeGuide();
    }
}
