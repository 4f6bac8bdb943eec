package com.dorratec.vega.regulate.main;

import hilt.InstallIn;
import components.FragmentComponent;

import codegen.OriginatingElement;

import core.GeneratedEntryPoint;

/**
 * Entry point that hands a RegulateFragment to the fragment component for member injection.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = RegulateFragment.class
)
@GeneratedEntryPoint
public interface RegulateFragmentInjector {
    void inject(RegulateFragment regulateFragment);
}
