package com.dorratec.vega.regulate.melnoza.unit;

import pc.a_2;

/**
 * Component interface that injects SleepMelnoZaUnitFragment.
 */
@ac.e_2({cc.c_2.class})
@a_2(
        topLevelClass = SleepMelnoZaUnitFragment.class
)
@rc.e_2
public abstract interface SleepMelnoZaUnitComponent {

    void inject(SleepMelnoZaUnitFragment fragment);
}
