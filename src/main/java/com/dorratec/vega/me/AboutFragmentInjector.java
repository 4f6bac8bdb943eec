package com.dorratec.vega.me;

import cc.c_2;

import pc.a_2;

@ac.e_2(c_2.class)
@a_2(
    topLevelClass = AboutFragment.class
)
@rc.e_2
public interface AboutFragmentInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
