/*
 * Factory carrying the HiltViewModelMap key-set qualifier. Its get, getValue and provideEnabled
 * all return true. One shared instance, held in InstanceHolder, comes back from getInstance.
 */
package com.dorratec.vega.me.prime;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PrimeViewModelKeySetProvider implements dagger.internal.Factory {
  public PrimeViewModelKeySetProvider() {
  }

  public PrimeViewModelKeySetProvider(int i) {
  }

  @Override
  public Object get() {
    return provideEnabled();
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  public static boolean provideEnabled() {
    return true;
  }

  public static PrimeViewModelKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The instance is built only when getInstance first touches this holder class.
   */
  public static final class InstanceHolder {
    public static final PrimeViewModelKeySetProvider INSTANCE = new PrimeViewModelKeySetProvider(0);
  }
}
