/*
 * Click listener that ignores the clicked view and calls handleClick on the fragment it was
 * constructed with.
 */
package com.dorratec.vega.studio.share;

import android.view.View;

public final class ShareFragmentOtherClickListener implements View.OnClickListener {
    public final ShareFragment fragment;

    public ShareFragmentOtherClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.handleClick();
    }
}
