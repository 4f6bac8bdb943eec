/*
 * Click listener that ignores which view was clicked and calls handleClick on the fragment passed
 * to its constructor.
 */
package com.dorratec.vega.studio.share;

import android.view.View;

public final class ShareFragmentClickListener implements View.OnClickListener {
    public final ShareFragment fragment;

    public ShareFragmentClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.handleClick();
    }
}
