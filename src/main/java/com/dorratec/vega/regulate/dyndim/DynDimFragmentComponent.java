/*
 * Hilt entry point in FragmentComponent with an inject method for DynDimFragment;
 * DynDimFragmentBase.inject casts its component to it.
 */
package com.dorratec.vega.regulate.dyndim;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DynDimFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface DynDimFragmentComponent {
  /**
   * Injects the injected fields.
   */
  void inject(DynDimFragment dynDimFragment);
}
