/*
 * Declares the member-injection method for LoginFragment; it is installed in Hilt's
 * FragmentComponent and LoginHiltBaseFragment calls it during attach.
 */
package com.dorratec.vega.me.account.login;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = LoginFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LoginFragmentComponent {
  void injectLoginFragment(LoginFragment loginFragment);
}
