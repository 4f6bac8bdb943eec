/*
 * Stateless KeySet-qualified factory that answers Boolean.TRUE from get() and true from isEnabled.
 * Callers share the one instance handed out by getInstance.
 */
package com.dorratec.vega.me.account;

@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
@dagger.internal.DaggerGenerated
public final class HiltKeySetEnabledProvider implements dagger.internal.Factory {
  public HiltKeySetEnabledProvider() {
  }

  public HiltKeySetEnabledProvider(int unused) {
  }

  @Override
  public Object get() {
    return getKeyValue();
  }

  public static HiltKeySetEnabledProvider getInstance() {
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
     * Created lazily, once, when SingletonHolder is first touched; the int argument only picks the
     * constructor.
     */
    public static final HiltKeySetEnabledProvider INSTANCE = new HiltKeySetEnabledProvider(0);
  }
}
