package com.dorratec.vega.controlcenter.colormatching.devices;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@ac.e_2(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ColorMatchingEditGroupFragment.class
)
@rc.e_2
public interface ColorMatchingEditGroupComponent {
    /**
     * Entry point whose implementation fills the fragment's injected fields.
     */
    void inject(ColorMatchingEditGroupFragment fragment);
}
