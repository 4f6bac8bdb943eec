package com.dorratec.vega.regulate.melnoza.unit;

import pc.a_2;

/**
 * Component interface that injects ActiveMelnoZaUnitFragment.
 */
@ac.e_2({cc.c_2.class})
@a_2(
        topLevelClass = ActiveMelnoZaUnitFragment.class
)
@rc.e_2
public abstract interface ActiveMelnoZaUnitComponent {

    void inject(ActiveMelnoZaUnitFragment fragment);
}
