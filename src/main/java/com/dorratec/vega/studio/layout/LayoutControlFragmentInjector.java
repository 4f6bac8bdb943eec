package com.dorratec.vega.studio.layout;

import cc.c_2;

import pc.a_2;

@ac.e_2(c_2.class)
@a_2(topLevelClass = LayoutControlFragment.class)
@rc.e_2
public interface LayoutControlFragmentInjector {
    /**
     * Implemented by the generated component. HiltLayoutControlFragmentBase.inject casts to this
     * type.
     */
    void injectFragment(LayoutControlFragment layoutControlFragment);
}
