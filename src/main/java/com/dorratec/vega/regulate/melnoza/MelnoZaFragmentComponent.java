package com.dorratec.vega.regulate.melnoza;

import ac.e_2;

@e_2(cc.c_2.class)
@pc.a_2(topLevelClass = MelnoZaFragment.class)
@rc.e_2
public interface MelnoZaFragmentComponent {
    void inject(MelnoZaFragment melnoZaFragment);
}
