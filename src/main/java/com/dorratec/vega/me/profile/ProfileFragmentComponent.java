package com.dorratec.vega.me.profile;

import cc.c_2;

import pc.a_2;

/**
 * Entry point the component manager's result is cast to for this fragment.
 */
@rc.e_2
@a_2(topLevelClass = ProfileFragment.class)
@ac.e_2(c_2.class)
public interface ProfileFragmentComponent {
    void inject(ProfileFragment profileFragment);
}
