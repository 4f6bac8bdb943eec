package app.regulate;

import Ec.h_2;
import Ec.w_2;
import Ec.x_2;

@x_2
@Ec.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements h_2 {

  public ViewModelKeySetProvider() {}

  public ViewModelKeySetProvider(int i) {}

  public static boolean isEnabled() {
    return true;
  }

  /**
   * Holder idiom: INSTANCE is built on the first getInstance() call. That call uses the int
   * constructor, whose argument is ignored.
   */
  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider(0);
  }

  public static ViewModelKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public Boolean getFlag() {
    return true;
  }

  @Override
  public Object get() {
    return true;
  }
}
