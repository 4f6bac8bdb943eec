package com.dorratec.vega.me.account.set;

import cc.c_2;

import pc.a_2;

import ac.e_2;

/**
 * Hilt entry point through which BindSetAccountFragment receives its injected members.
 */
@e_2({c_2.class})
@a_2(topLevelClass = BindSetAccountFragment.class)
@rc.e_2
public interface BindSetAccountFragmentComponent {
  // Called with the fragment to be injected.
  void injectBindSetAccountFragment(BindSetAccountFragment bindSetAccountFragment);
}
