/*
 * Entry point that Hilt's fragment component implements, so Hilt_BrtFragment can cast its
 * component and inject fields into BrtFragment.
 */
package com.dorratec.vega.regulate.brt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BrtFragment.class
)
@GeneratedEntryPoint
public interface BrtFragmentComponent {
    public void inject(BrtFragment fragment);
}
