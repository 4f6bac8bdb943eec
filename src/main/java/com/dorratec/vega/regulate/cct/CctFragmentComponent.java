/*
 * Entry point that Hilt's fragment component implements, so Hilt_CctFragment can cast its
 * component and inject fields into CctFragment.
 */
package com.dorratec.vega.regulate.cct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CctFragment.class
)
@GeneratedEntryPoint
public interface CctFragmentComponent {
    public void inject(CctFragment fragment);
}
