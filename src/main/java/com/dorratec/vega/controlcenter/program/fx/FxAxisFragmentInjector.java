package com.dorratec.vega.controlcenter.program.fx;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point through which Hilt injects {@link FxAxisFragment}.
 */
@InstallIn(FragmentComponent.class)
@pc.a_2(
    topLevelClass = FxAxisFragment.class
)
@rc.e_2
public interface FxAxisFragmentInjector {
    /**
     * Called by the component to inject the fragment; the parameter type must match the fragment.
     */
    void injectFxAxisFragment(FxAxisFragment fxAxisFragment);
}
