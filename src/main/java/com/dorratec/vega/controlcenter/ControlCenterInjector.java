/*
 * Declares the entry point that the fragment component exposes, so that ControlCenterFragment can
 * be cast to it and injected during attach.
 */
package com.dorratec.vega.controlcenter;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = ControlCenterFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ControlCenterInjector {
   void inject(ControlCenterFragment uncaptured);
}
