package com.dorratec.vega;

import androidx.lifecycle.ViewModel;

/**
 * Registers MainViewModel in the view model map and marks it as injectable by key.
 */
@pc.a_2(
    topLevelClass = MainViewModel.class
)
public final class ViewModelBindingModules {
  @Yb.h_2
  @ac.e_2(cc.f_2.class)
  public abstract static class ViewModelBindingModule {
    /**
     * Adds MainViewModel to the map consumed at the cc.f_2 level, keyed by its class.
     */
    @Gc.d_2
    @Gc.f_2(MainViewModel.class)
    @Yb.a_2
    @dagger.hilt.android.internal.lifecycle.f_2
    public abstract ViewModel bindLifecycleOwner(MainViewModel key);
  }

  /**
   * Supplies the matching key entry at the cc.b_2 level. Without it the binding above cannot be
   * reached by key.
   */
  @Yb.h_2
  @ac.e_2(cc.b_2.class)
  public static final class LifecycleFlagModule {
    @Gc.d_2
    @Gc.f_2(MainViewModel.class)
    @Yb.i_2
    @dagger.hilt.android.internal.lifecycle.f_2.a_2
    public static boolean provideFlag() {
      // The value is constant; only the key's presence matters.
      return true;
    }
  }
}
