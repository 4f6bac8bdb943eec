package com.dorratec.vega.regulate.melnoza.sortdevice;

/**
 * Component interface whose inject method fills the fragment's fields.
 */
@ac.e_2({cc.c_2.class})
@pc.a_2(topLevelClass = MelnoZaSortDeviceFragment.class)
@rc.e_2
public interface MelnoZaSortDeviceFragmentComponent {

    void inject(MelnoZaSortDeviceFragment fragment);
}
