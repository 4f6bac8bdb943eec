/*
 * Hilt entry point in the fragment component; the component implements it, so the base fragment
 * can cast to it and call inject.
 */
package com.dorratec.vega.regulate.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = RegulateFragment.class
)
@GeneratedEntryPoint
public interface RegulateFragmentInjector {
    void inject(RegulateFragment regulateFragment);
}
