package com.dorratec.vega.me.prime.detail;

import dagger.hilt.InstallIn;

/**
 * Injection entry point that the component manager's result is cast to for this fragment.
 */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PrimeFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PrimeFragmentComponent {
    void inject(PrimeFragment primeFragment);
}
