package com.dorratec.vega.me.cloud;

import ac.e_2;

import pc.a_2;

@e_2(cc.c_2.class)
@rc.e_2
@a_2(
        topLevelClass = CloudServiceFragment.class
)
public interface CloudServiceFragmentInjector {
    /**
     * Fills the fragment's injected members; called once per instance from inject().
     */
    void injectCloudServiceFragment(CloudServiceFragment cf);
}
