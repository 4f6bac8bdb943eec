/*
 * KeySet-qualified factory with no state; get() always gives Boolean.TRUE, isEnabled gives true,
 * and getInstance returns a single shared object.
 */
package com.dorratec.vega.me.account;

@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
@dagger.internal.DaggerGenerated
public final class HiltKeySetFlagProvider implements dagger.internal.Factory {
  public HiltKeySetFlagProvider() {
  }

  public HiltKeySetFlagProvider(int unused) {
  }

  @Override
  public Object get() {
    return getKeyValue();
  }

  public static HiltKeySetFlagProvider getInstance() {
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
     * Initialised on first access to SingletonHolder; the int argument picks the constructor and
     * is ignored.
     */
    public static final HiltKeySetFlagProvider INSTANCE = new HiltKeySetFlagProvider(0);
  }
}
