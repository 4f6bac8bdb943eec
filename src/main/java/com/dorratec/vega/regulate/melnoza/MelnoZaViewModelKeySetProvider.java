/*
 * Dagger factory for the Boolean entry in Hilt's view-model key set. create hands out one shared
 * instance, and get returns true on every call.
 */
package com.dorratec.vega.regulate.melnoza;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class MelnoZaViewModelKeySetProvider implements dagger.internal.Factory<Boolean> {

  public MelnoZaViewModelKeySetProvider() {}

  public MelnoZaViewModelKeySetProvider(int i) {}

  /**
   * Lazy holder idiom: the shared instance is created when create first reads this class.
   */
  public static final class MelnoZaViewModelKeySetInstanceHolder {
    public static final MelnoZaViewModelKeySetProvider INSTANCE = new MelnoZaViewModelKeySetProvider(0);
  }

  public static MelnoZaViewModelKeySetProvider create() {
    return MelnoZaViewModelKeySetInstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return true;
  }

  public Boolean keySetValue() {
    return Boolean.TRUE;
  }

  @Override
  public Boolean get() {
    return keySetValue();
  }
}
