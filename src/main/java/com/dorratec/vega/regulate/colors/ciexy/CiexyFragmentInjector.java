package com.dorratec.vega.regulate.colors.ciexy;

import cc.c_2;

/**
 * Entry point that the component casts to when it injects the fragment.
 */
@ac.e_2(c_2.class)
@pc.a_2(topLevelClass = CiexyFragment.class)
@rc.e_2
public interface CiexyFragmentInjector {
  void injectFragment(CiexyFragment fragment);
}
