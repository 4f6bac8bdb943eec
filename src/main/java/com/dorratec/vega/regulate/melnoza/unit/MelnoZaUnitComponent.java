package com.dorratec.vega.regulate.melnoza.unit;

import pc.a_2;

/**
 * Component interface that injects MelnoZaUnitFragment.
 */
@ac.e_2({cc.c_2.class})
@a_2(topLevelClass = MelnoZaUnitFragment.class)
@rc.e_2
public interface MelnoZaUnitComponent {

    void inject(MelnoZaUnitFragment fragment);
}
