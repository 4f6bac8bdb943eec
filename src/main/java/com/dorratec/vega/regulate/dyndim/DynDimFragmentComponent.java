package com.dorratec.vega.regulate.dyndim;

@ac.e_2(cc.c_2.class)
@pc.a_2(
    topLevelClass = DynDimFragment.class
)
@rc.e_2
public interface DynDimFragmentComponent {
  /**
   * Injects the injected fields.
   */
  void inject(DynDimFragment dynDimFragment);
}
