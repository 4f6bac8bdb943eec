package com.dorratec.vega.studio;

import ac.e_2;

import cc.c_2;

/**
 * Component for StudioDetailFragment; unlike the other bases, its injection method is actually
 * called.
 */
@e_2(c_2.class)
@pc.a_2(topLevelClass = StudioDetailFragment.class)
@rc.e_2
public interface StudioDetailComponent {
    /**
     * Injects the dependencies of the annotated fields
     * in the given Fragment.
     */
    void injectStudioDetailFragment(StudioDetailFragment studioDetailFragment);
}
