/*
 * Dagger entry point on the fragment component that injects a CctMatchFragment's members.
 * HiltCctMatchFragment.inject() calls it.
 */
package com.dorratec.vega.regulate.cctmatch;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CctMatchFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CctMatchFragmentInjector {
    void injectCctMatchFragment(CctMatchFragment cctMatchFragment);
}
