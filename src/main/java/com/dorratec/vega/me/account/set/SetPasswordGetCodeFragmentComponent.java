package com.dorratec.vega.me.account.set;

import cc.c_2;

import pc.a_2;

import ac.e_2;

/**
 * Hilt entry point through which SetPasswordGetCodeFragment receives its injected members.
 */
@e_2({c_2.class})
@a_2(topLevelClass = SetPasswordGetCodeFragment.class)
@rc.e_2
public interface SetPasswordGetCodeFragmentComponent {
  // Called with the fragment to be injected.
  void injectSetPasswordGetCodeFragment(SetPasswordGetCodeFragment setPasswordGetCodeFragment);
}
