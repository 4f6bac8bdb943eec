package com.dorratec.vega.studio;

import ac.e_2;

import cc.c_2;

/**
 * Component interface for ShareToTeamFragment; Hilt_ShareToTeamFragment casts its x() result to
 * this type.
 */
@e_2(c_2.class)
@pc.a_2(topLevelClass = ShareToTeamFragment.class)
@rc.e_2
public interface ShareToTeamComponent {
    /**
     * Injects the dependencies of the annotated fields
     * in the given Fragment.
     */
    void injectShareToTeamFragment(ShareToTeamFragment shareToTeamFragment);
}
