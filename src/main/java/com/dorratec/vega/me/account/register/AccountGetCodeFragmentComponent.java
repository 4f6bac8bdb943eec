/*
 * Declares the member-injection method for AccountGetCodeFragment, installed in Hilt's
 * FragmentComponent; RegisterHiltBaseFragment calls it once while the fragment attaches.
 */
package com.dorratec.vega.me.account.register;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AccountGetCodeFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AccountGetCodeFragmentComponent {
  void injectAccountGetCodeFragment(AccountGetCodeFragment accountGetCodeFragment);
}
