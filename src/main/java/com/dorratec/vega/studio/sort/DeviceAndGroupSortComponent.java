package com.dorratec.vega.studio.sort;

import cc.c_2;

@ac.e_2(c_2.class)
@pc.a_2(topLevelClass = DeviceAndGroupSortFragment.class)
@rc.e_2
public interface DeviceAndGroupSortComponent {
    void inject(DeviceAndGroupSortFragment deviceAndGroupSortFragment);
}
