package com.dorratec.vega.controlcenter.program.layout;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Injection entry point that HiltFragmentBase.inject calls through the component.
 */
@pc.a_2(topLevelClass = FxLayoutFragment.class)
@InstallIn(FragmentComponent.class)
@rc.e_2
public interface FxLayoutFragmentInjector {
    void injectFragment(FxLayoutFragment bridgeFragment);
}
