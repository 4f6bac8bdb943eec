package com.dorratec.vega.controlcenter.program.layout;

import ac.e_2;

import cc.c_2;

/**
 * Injection entry point that HiltFragmentBase.inject calls through the component.
 */
@pc.a_2(topLevelClass = FxLayoutFragment.class)
@e_2(c_2.class)
@rc.e_2
public interface FxLayoutFragmentInjector {
    void injectFragment(FxLayoutFragment bridgeFragment);
}
