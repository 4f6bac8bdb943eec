package com.dorratec.vega.controlcenter.colormatching.devices;

import cc.c_2;

import pc.a_2;

@ac.e_2(c_2.class)
@a_2(
    topLevelClass = ColorMatchingEditGroupFragment.class
)
@rc.e_2
public interface ColorMatchingEditGroupComponent {
    /**
     * Entry point whose implementation fills the fragment's injected fields.
     */
    void inject(ColorMatchingEditGroupFragment fragment);
}
