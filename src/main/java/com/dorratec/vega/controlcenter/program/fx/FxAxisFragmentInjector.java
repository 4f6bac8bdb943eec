package com.dorratec.vega.controlcenter.program.fx;

import ac.e_2;

import cc.c_2;

/**
 * Entry point through which Hilt injects {@link FxAxisFragment}.
 */
@e_2(c_2.class)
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
