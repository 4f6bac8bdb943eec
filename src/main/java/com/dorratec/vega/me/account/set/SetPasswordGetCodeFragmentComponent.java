package com.dorratec.vega.me.account.set;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

/**
 * Hilt entry point through which SetPasswordGetCodeFragment receives its injected members.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SetPasswordGetCodeFragment.class)
@rc.e_2
public interface SetPasswordGetCodeFragmentComponent {
  // Called with the fragment to be injected.
  void injectSetPasswordGetCodeFragment(SetPasswordGetCodeFragment setPasswordGetCodeFragment);
}
