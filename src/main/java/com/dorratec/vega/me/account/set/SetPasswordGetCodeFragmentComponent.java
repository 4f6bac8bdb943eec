/*
 * Declares a member-injection method for SetPasswordGetCodeFragment, installed in Hilt's
 * FragmentComponent; SetPasswordHiltBaseFragment obtains its component as this type.
 */
package com.dorratec.vega.me.account.set;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SetPasswordGetCodeFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SetPasswordGetCodeFragmentComponent {
  void injectSetPasswordGetCodeFragment(SetPasswordGetCodeFragment setPasswordGetCodeFragment);
}
