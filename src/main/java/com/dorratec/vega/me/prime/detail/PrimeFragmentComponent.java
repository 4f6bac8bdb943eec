package com.dorratec.vega.me.prime.detail;

import ac.e_2;

/**
 * Injection entry point that the component manager's result is cast to for this fragment.
 */
@rc.e_2
@pc.a_2(topLevelClass = PrimeFragment.class)
@e_2(cc.c_2.class)
public interface PrimeFragmentComponent {
    void inject(PrimeFragment primeFragment);
}
