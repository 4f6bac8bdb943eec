/*
 * Installed in the fragment component; a component implementing it exposes injectFxAxisFragment,
 * which takes the fragment instance to fill.
 */
package com.dorratec.vega.controlcenter.program.fx;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point through which Hilt injects {@link FxAxisFragment}.
 */
@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FxAxisFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FxAxisFragmentInjector {
    void injectFxAxisFragment(FxAxisFragment fxAxisFragment);
}
