/*
 * Declares the hook that HiltFxProgramFragment reaches by casting its generated component to this
 * type inside injectOnce, so the fragment-scoped component must implement it.
 */
package com.dorratec.vega.controlcenter.program;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Entry point through which Hilt injects {@link FxProgramFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FxProgramFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FxProgramFragmentInjector {
    void injectFxProgramFragment(FxProgramFragment fxProgramFragment);
}
