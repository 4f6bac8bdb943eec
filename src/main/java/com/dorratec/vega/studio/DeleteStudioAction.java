package com.dorratec.vega.studio;

import com.dorratec.vega.data.studio.bean.Studio;

/**
 * Holds a fragment and a studio; each invoke navigates to that studio.
 */
public final class DeleteStudioAction implements kotlin.jvm.functions.Function0 {
    public final StudioListFragment fragment;
    public final Studio studio;

    public DeleteStudioAction(StudioListFragment studioListFragment, Studio studio) {
        this.fragment = studioListFragment;
        this.studio = studio;
    }

    @Override
    public final Object invoke() {
        this.fragment.navigateToStudio(this.studio);
        // Returns the kotlin.Unit.a value instead of any result from the navigation call.
        return kotlin.Unit.INSTANCE;
    }

}
