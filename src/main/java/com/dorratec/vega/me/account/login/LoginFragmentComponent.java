package com.dorratec.vega.me.account.login;

import ac.e_2;

import cc.c_2;

import pc.a_2;

/**
 * Hilt entry point through which LoginFragment receives its injected members.
 */
@e_2({c_2.class})
@a_2(topLevelClass = LoginFragment.class)
@rc.e_2
public interface LoginFragmentComponent {
  // Called with the fragment to be injected.
  void injectLoginFragment(LoginFragment loginFragment);
}
