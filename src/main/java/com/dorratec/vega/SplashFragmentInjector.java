package com.dorratec.vega;

import codegen.OriginatingElement;
import components.FragmentComponent;
import generated.GeneratedEntryPoint;
import hilt.InstallIn;

/**
 * Hilt entry point for SplashFragment. InjectableFragment casts its component to this type.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = SplashFragment.class
)
@GeneratedEntryPoint
public interface SplashFragmentInjector {
  void injectSplashFragment(SplashFragment fragment);
}
