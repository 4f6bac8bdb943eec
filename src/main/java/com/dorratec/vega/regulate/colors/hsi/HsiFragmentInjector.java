package com.dorratec.vega.regulate.colors.hsi;

import ac.e_2;

import cc.c_2;

/**
 * Entry point that the component casts to when it injects the fragment.
 */
@e_2(c_2.class)
@pc.a_2(topLevelClass = HsiFragment.class)
@rc.e_2
public interface HsiFragmentInjector {
  void injectFragment(HsiFragment fragment);
}
