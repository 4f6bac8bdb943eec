package com.dorratec.vega.regulate.cctmatch;

import ac.e_2;

import cc.c_2;

import pc.a_2;

@e_2(c_2.class)
@a_2(topLevelClass = CctMatchFragment.class)
@rc.e_2
public interface CctMatchFragmentInjector {
    /**
     * Called once per fragment instance to fill its injected members.
     */
    void injectCctMatchFragment(CctMatchFragment cctMatchFragment);
}
