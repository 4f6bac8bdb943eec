package com.dorratec.vega.me.account.set;

import cc.c_2;

import pc.a_2;

import ac.e_2;

/**
 * Hilt entry point through which AccountCancellationFragment receives its injected members.
 */
@e_2({c_2.class})
@a_2(topLevelClass = AccountCancellationFragment.class)
@rc.e_2
public interface AccountCancellationFragmentComponent {
  // Called with the fragment to be injected.
  void injectAccountCancellationFragment(AccountCancellationFragment accountCancellationFragment);
}
