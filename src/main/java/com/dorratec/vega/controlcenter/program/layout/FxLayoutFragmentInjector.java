/*
 * Hilt entry point in the fragment component; HiltFragmentBase.inject casts its component to this
 * type to member-inject an FxLayoutFragment.
 */
package com.dorratec.vega.controlcenter.program.layout;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = FxLayoutFragment.class)
@InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FxLayoutFragmentInjector {
    void injectFragment(FxLayoutFragment bridgeFragment);
}
