/*
 * Declares the fragment-scoped component entry point that hands an AccountFragment instance to
 * Hilt for member injection.
 */
package com.dorratec.vega.me.account;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AccountFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface AccountFragmentComponent {
  void injectAccountFragment(AccountFragment accountFragment);
}
