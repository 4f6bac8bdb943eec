package com.dorratec.vega.studio;

import com.dorratec.vega.data.studio.bean.Studio;

/**
 * Holds a fragment and a studio; each invoke navigates to that studio.
 */
public final class DeleteStudioAction implements Od.a_2 {
    public final StudioListFragment fragment;
    public final Studio studio;

    public DeleteStudioAction(StudioListFragment studioListFragment, Studio studio) {
        this.fragment = studioListFragment;
        this.studio = studio;
    }

    @Override
    public final Object invoke() {
        this.fragment.navigateToStudio(this.studio);
        // Returns the rd.y0_2.a value instead of any result from the navigation call.
        return rd.y0_2.a;
    }

}
