/*
 * Dagger factory that always supplies Boolean.TRUE for a Hilt view-model key-set entry. A single
 * shared instance lives in the nested Holder class, which the JVM initialises on the first
 * getInstance call.
 */
package com.dorratec.vega;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MainKeySetProvider implements Factory<Boolean> {
  public static final class Holder {
    public static final MainKeySetProvider INSTANCE = new MainKeySetProvider(0);
  }

  public MainKeySetProvider() {
  }

  public MainKeySetProvider(int i) {
  }

  public static MainKeySetProvider getInstance() {
    return Holder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return true;
  }

  @Override
  public Boolean get() {
    // Returns the shared Boolean.TRUE instance, never a new Boolean.
    return Boolean.TRUE;
  }

  public Boolean getKeySetValue() {
    return Boolean.TRUE;
  }
}
