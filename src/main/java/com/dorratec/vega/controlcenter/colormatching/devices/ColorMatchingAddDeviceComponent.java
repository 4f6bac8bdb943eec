package com.dorratec.vega.controlcenter.colormatching.devices;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@ac.e_2(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ColorMatchingAddDeviceFragment.class
)
@rc.e_2
public interface ColorMatchingAddDeviceComponent {
    /**
     * Entry point whose implementation fills the fragment's injected fields.
     */
    void inject(ColorMatchingAddDeviceFragment fragment);
}
