package com.dorratec.vega.controlcenter.program;

import ac.e_2;

import cc.c_2;

import pc.a_2;

/**
 * Entry point through which Hilt injects {@link FxProgramFragment}.
 */
@e_2(c_2.class)
@a_2(
    topLevelClass = FxProgramFragment.class
)
@rc.e_2
public interface FxProgramFragmentInjector {
    /**
     * Called by the component to inject the fragment; the type in the signature must match the
     * fragment that casts its component to this interface.
     */
    void injectFxProgramFragment(FxProgramFragment fxProgramFragment);
}
