/*
 * Hilt entry point on the fragment component for injecting a SplashFragment; InjectableFragment
 * casts its generated component to this type.
 */
package com.dorratec.vega;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = SplashFragment.class
)
@GeneratedEntryPoint
public interface SplashFragmentInjector {
  void injectSplashFragment(SplashFragment fragment);
}
