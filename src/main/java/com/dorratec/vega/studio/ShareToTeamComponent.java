package com.dorratec.vega.studio;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Component interface for ShareToTeamFragment; Hilt_ShareToTeamFragment casts its x() result to
 * this type.
 */
@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ShareToTeamFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ShareToTeamComponent {
    /**
     * Injects the dependencies of the annotated fields
     * in the given Fragment.
     */
    void injectShareToTeamFragment(ShareToTeamFragment shareToTeamFragment);
}
