/*
 * A Hilt entry point in the fragment component. Its inject method is what the Hilt base fragment
 * calls to fill ColorMatchingEditGroupFragment's injected fields.
 */
package com.dorratec.vega.controlcenter.colormatching.devices;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ColorMatchingEditGroupFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ColorMatchingEditGroupComponent {
    void inject(ColorMatchingEditGroupFragment fragment);
}
