/*
 * Declares a member-injection method for AccountCancellationFragment, installed in Hilt's
 * FragmentComponent so the generated fragment component implements it for this fragment.
 */
package com.dorratec.vega.me.account.set;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AccountCancellationFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AccountCancellationFragmentComponent {
  void injectAccountCancellationFragment(AccountCancellationFragment accountCancellationFragment);
}
