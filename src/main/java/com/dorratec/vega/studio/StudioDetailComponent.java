package com.dorratec.vega.studio;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Component for StudioDetailFragment; unlike the other bases, its injection method is actually
 * called.
 */
@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = StudioDetailFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface StudioDetailComponent {
    /**
     * Injects the dependencies of the annotated fields
     * in the given Fragment.
     */
    void injectStudioDetailFragment(StudioDetailFragment studioDetailFragment);
}
