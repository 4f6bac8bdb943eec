/*
 * Click listener that ignores the clicked view and calls showNewStudioDialog on the fragment given
 * at construction.
 */
package com.dorratec.vega.studio;

import android.view.View;

public final class StudioListClickListener implements View.OnClickListener {
    public final StudioListFragment fragment;

    public StudioListClickListener(StudioListFragment studioListFragment) {
        this.fragment = studioListFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showNewStudioDialog();
    }

}
