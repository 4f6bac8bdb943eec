/*
 * Factory qualified as a HiltViewModelMap key-set entry; get, getValue and provideEnabled all
 * return true. getInstance returns one shared instance kept in InstanceHolder.
 */
package com.dorratec.vega.me.prime;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PrimeBenefitsKeySetProvider implements dagger.internal.Factory {
  public PrimeBenefitsKeySetProvider() {
  }

  public PrimeBenefitsKeySetProvider(int i) {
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

  public static PrimeBenefitsKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The instance is created only when getInstance first loads this holder class.
   */
  public static final class InstanceHolder {
    public static final PrimeBenefitsKeySetProvider INSTANCE = new PrimeBenefitsKeySetProvider(0);
  }
}
