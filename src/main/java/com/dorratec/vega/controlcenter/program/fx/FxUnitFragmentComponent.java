package com.dorratec.vega.controlcenter.program.fx;

/**
 * Hilt entry point that injects FxUnitFragment.
 */
@rc.e_2
@ac.e_2(cc.c_2.class)
@pc.a_2(topLevelClass = FxUnitFragment.class)
public interface FxUnitFragmentComponent {
    void inject(FxUnitFragment fxUnitFragment);
}
