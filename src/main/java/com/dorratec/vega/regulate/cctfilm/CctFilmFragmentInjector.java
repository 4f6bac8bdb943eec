package com.dorratec.vega.regulate.cctfilm;

import cc.c_2;

import pc.a_2;

@ac.e_2(c_2.class)
@a_2(topLevelClass = CctFilmFragment.class)
@rc.e_2
public interface CctFilmFragmentInjector {
    /**
     * Called once per fragment instance to fill its injected members.
     */
    void injectCctFilmFragment(CctFilmFragment cctFilmFragment);
}
