/*
 * Stateless factory under the HiltViewModelMap.KeySet qualifier whose get() returns Boolean.TRUE.
 * A single instance is shared through getInstance.
 */
package com.dorratec.vega.me.account;

@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
@dagger.internal.DaggerGenerated
public final class HiltKeySetTrueProvider implements dagger.internal.Factory {
  public HiltKeySetTrueProvider() {
  }

  public HiltKeySetTrueProvider(int unused) {
  }

  @Override
  public Object get() {
    return getKeyValue();
  }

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
    /**
     * Lazily created once by SingletonHolder's class initialisation; the int argument merely
     * selects this constructor.
     */
    public static final HiltKeySetTrueProvider INSTANCE = new HiltKeySetTrueProvider(0);
  }
}
