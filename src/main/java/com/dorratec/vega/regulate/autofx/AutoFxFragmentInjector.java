/*
 * Hilt entry point installed in the fragment component; HiltFragment.inject casts its generated
 * component to this interface.
 */
package com.dorratec.vega.regulate.autofx;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AutoFxFragment.class
)
@GeneratedEntryPoint
public interface AutoFxFragmentInjector {
  void inject(AutoFxFragment fragment);
}
