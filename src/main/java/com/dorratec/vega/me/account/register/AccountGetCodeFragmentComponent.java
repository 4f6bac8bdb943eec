package com.dorratec.vega.me.account.register;

import ac.e_2;

import cc.c_2;

import pc.a_2;

/**
 * Hilt entry point through which AccountGetCodeFragment receives its injected members.
 */
@e_2({c_2.class})
@a_2(topLevelClass = AccountGetCodeFragment.class)
@rc.e_2
public interface AccountGetCodeFragmentComponent {
  // Called with the fragment to be injected.
  void injectAccountGetCodeFragment(AccountGetCodeFragment accountGetCodeFragment);
}
