/*
 * Declares the entry point that the fragment component exposes, so that ColorMatchingFragment can
 * be cast to it and injected during attach.
 */
package com.dorratec.vega.controlcenter.colormatching;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ColorMatchingFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ColorMatchingInjector {
   void inject(ColorMatchingFragment uncaptured);
}
