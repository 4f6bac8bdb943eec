package com.dorratec.vega.me.account;

import pc.a_2;

@a_2(
    topLevelClass = AccountFragment.class
)
@rc.e_2
@ac.e_2(cc.c_2.class)
public interface AccountFragmentComponent {
  void injectAccountFragment(AccountFragment accountFragment);
}
