/*
 * Declares the member-injection method for BindSetAccountFragment, installed in Hilt's
 * FragmentComponent; BindSetAccountHiltBaseFragment calls it once while attaching.
 */
package com.dorratec.vega.me.account.set;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = BindSetAccountFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BindSetAccountFragmentComponent {
  void injectBindSetAccountFragment(BindSetAccountFragment bindSetAccountFragment);
}
