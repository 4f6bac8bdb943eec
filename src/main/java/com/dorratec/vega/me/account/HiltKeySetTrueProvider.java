package com.dorratec.vega.me.account;

@Ec.w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Ec.x_2
@Ec.e_2
public final class HiltKeySetTrueProvider implements Ec.h_2 {
  public HiltKeySetTrueProvider() {
  }

  public HiltKeySetTrueProvider(int unused) {
  }

  @Override
  public Object get() {
    return getKeyValue();
  }

  /**
   * Shared instance; the class has no state, so one object serves every caller.
   */
  public static HiltKeySetTrueProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public Boolean getKeyValue() {
    return Boolean.TRUE;
  }

  public static final class SingletonHolder {
    public static final HiltKeySetTrueProvider INSTANCE = new HiltKeySetTrueProvider(0);
  }
}
