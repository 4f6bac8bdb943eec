package com.dorratec.vega.me;

import cc.c_2;

import pc.a_2;

@ac.e_2(c_2.class)
@a_2(
    topLevelClass = MeFragment.class
)
@rc.e_2
public interface MeFragmentInjector {
  void injectFragment(MeFragment fragment);
}
