package app.regulate;

import Yb.h_2;

import androidx.lifecycle.A0_2;

@pc.a_2(topLevelClass = RegulateViewModel.class)
public final class ViewModelModule {

  @h_2
  @ac.e_2(cc.f_2.class)
  public abstract static class ViewModelBindings {
    @Gc.d_2
    @Gc.f_2(RegulateViewModel.class)
    @Yb.a_2
    @dagger.hilt.android.internal.lifecycle.f_2
    public abstract A0_2 bindViewModel(RegulateViewModel vm);
  }

  @h_2
  @ac.e_2(cc.b_2.class)
  public static final class FlagModule {
    @Gc.d_2
    @Gc.f_2(RegulateViewModel.class)
    @Yb.i_2
    @dagger.hilt.android.internal.lifecycle.f_2.a_2
    public static boolean isEnabled() {
      // Fixed at true and takes no input, so the flag registered for RegulateViewModel is always
      // on.
      return true;
    }
  }
}
