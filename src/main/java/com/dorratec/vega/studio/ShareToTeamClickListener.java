/*
 * Click listener that forwards every click to ShareToTeamFragment.handleClick and ignores which
 * view was clicked.
 */
package com.dorratec.vega.studio;

import android.view.View;

public final class ShareToTeamClickListener implements View.OnClickListener {
    public final ShareToTeamFragment fragment;

    public ShareToTeamClickListener(ShareToTeamFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.handleClick();
    }
}
