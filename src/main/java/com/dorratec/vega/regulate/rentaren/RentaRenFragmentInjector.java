package com.dorratec.vega.regulate.rentaren;

import hilt.InstallIn;
import components.FragmentComponent;

import codegen.OriginatingElement;

import core.GeneratedEntryPoint;

/**
 * Hilt entry point on the fragment component, reached by casting the fragment's generated
 * component.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = RentaRenFragment.class
)
@GeneratedEntryPoint
public interface RentaRenFragmentInjector {
    void inject(RentaRenFragment rentaRenFragment);
}
