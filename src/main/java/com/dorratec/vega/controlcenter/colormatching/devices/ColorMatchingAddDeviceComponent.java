package com.dorratec.vega.controlcenter.colormatching.devices;

import cc.c_2;

import pc.a_2;

@ac.e_2(c_2.class)
@a_2(
    topLevelClass = ColorMatchingAddDeviceFragment.class
)
@rc.e_2
public interface ColorMatchingAddDeviceComponent {
    /**
     * Entry point whose implementation fills the fragment's injected fields.
     */
    void inject(ColorMatchingAddDeviceFragment fragment);
}
