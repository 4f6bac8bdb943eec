/*
 * Dagger entry point on the fragment component that injects a CctFilmFragment's members.
 * HiltCctFilmFragment.inject() calls it.
 */
package com.dorratec.vega.regulate.cctfilm;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CctFilmFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CctFilmFragmentInjector {
    void injectCctFilmFragment(CctFilmFragment cctFilmFragment);
}
