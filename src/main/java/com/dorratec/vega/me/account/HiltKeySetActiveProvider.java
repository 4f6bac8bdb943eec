/*
 * Stateless factory qualified as HiltViewModelMap.KeySet whose get() always yields Boolean.TRUE.
 * Its one shared instance comes from getInstance, and isEnabled reports the same value statically.
 */
package com.dorratec.vega.me.account;

@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
@dagger.internal.DaggerGenerated
public final class HiltKeySetActiveProvider implements dagger.internal.Factory {
  public HiltKeySetActiveProvider() {
  }

  public HiltKeySetActiveProvider(int unused) {
  }

  @Override
  public Object get() {
    return getKeyValue();
  }

  public static HiltKeySetActiveProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public Boolean getKeyValue() {
    return Boolean.TRUE;
  }

  public static final class SingletonHolder {
    /**
     * Built on first use of SingletonHolder; the int argument only selects that constructor.
     */
    public static final HiltKeySetActiveProvider INSTANCE = new HiltKeySetActiveProvider(0);
  }
}
