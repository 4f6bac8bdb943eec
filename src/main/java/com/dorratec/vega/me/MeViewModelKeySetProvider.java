/*
 * Dagger factory for the Hilt view-model key-set flag. get and getValue both return Boolean.TRUE,
 * and isKeySetEnabled returns true.
 */
package com.dorratec.vega.me;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MeViewModelKeySetProvider implements dagger.internal.Factory {
  /**
   * Holder idiom: INSTANCE is created when getInstance first touches this class, and class loading
   * makes it a single shared instance.
   */
  public static final class KeySetInstanceHolder {
    public static final MeViewModelKeySetProvider INSTANCE = new MeViewModelKeySetProvider();
  }

  public MeViewModelKeySetProvider() {
  }

  public static boolean isKeySetEnabled() {
    return true;
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public static MeViewModelKeySetProvider getInstance() {
    return KeySetInstanceHolder.INSTANCE;
  }
}
