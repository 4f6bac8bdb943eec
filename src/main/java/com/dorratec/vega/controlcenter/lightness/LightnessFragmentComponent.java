/*
 * Entry point in the fragment component whose inject method fills the lightness fragment's fields,
 * called once from its Hilt base on attach.
 */
package com.dorratec.vega.controlcenter.lightness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = LightnessFragment.class)
public interface LightnessFragmentComponent {
    void inject(LightnessFragment lightnessFragment);
}
