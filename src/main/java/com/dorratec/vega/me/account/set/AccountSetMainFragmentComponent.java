/*
 * Declares a member-injection method for AccountSetMainFragment, installed in Hilt's
 * FragmentComponent; AccountSetMainHiltBaseFragment obtains its component as this type.
 */
package com.dorratec.vega.me.account.set;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AccountSetMainFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AccountSetMainFragmentComponent {
  void injectAccountSetMainFragment(AccountSetMainFragment accountSetMainFragment);
}
