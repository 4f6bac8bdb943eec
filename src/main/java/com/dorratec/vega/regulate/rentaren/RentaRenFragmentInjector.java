/*
 * Hilt entry point installed in the fragment component; the base fragment casts its component to
 * this type inside inject().
 */
package com.dorratec.vega.regulate.rentaren;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = RentaRenFragment.class
)
@GeneratedEntryPoint
public interface RentaRenFragmentInjector {
    void inject(RentaRenFragment rentaRenFragment);
}
