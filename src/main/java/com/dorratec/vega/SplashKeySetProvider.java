/*
 * Dagger factory that always supplies Boolean.TRUE for the splash view model's Hilt key-set entry.
 * The one shared instance lives in the nested Holder class and is created on the first getInstance
 * call.
 */
package com.dorratec.vega;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SplashKeySetProvider implements Factory<Boolean> {
  public static final class Holder {
    public static final SplashKeySetProvider INSTANCE = new SplashKeySetProvider(0);
  }

  public SplashKeySetProvider() {
  }

  public SplashKeySetProvider(int i) {
  }

  public static SplashKeySetProvider getInstance() {
    return Holder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return true;
  }

  @Override
  public Boolean get() {
    // Returns the shared Boolean.TRUE instance, so repeated calls give the same object.
    return Boolean.TRUE;
  }

  public Boolean getKeySetValue() {
    return Boolean.TRUE;
  }
}
