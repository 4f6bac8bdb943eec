package com.dorratec.vega.server;

import ac.e_2;

/**
 * Component interface installed through the annotation argument; a Hilt_ base casts its x() result
 * to this type.
 */
@e_2(cc.c_2.class)
@pc.a_2(topLevelClass = ServerFragment.class)
@rc.e_2
public interface ServerFragmentComponent {
    /**
     * Injects the dependencies of the annotated fields
     * in the given Fragment.
     */
    void injectServerFragment(ServerFragment serverFragment);
}
