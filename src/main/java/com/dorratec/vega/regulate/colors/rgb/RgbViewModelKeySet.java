/*
 * Dagger factory whose get, provide and isEnabled all return true, with one shared instance
 * reached through getInstance; its qualifier metadata names HiltViewModelMap.KeySet.
 */
package com.dorratec.vega.regulate.colors.rgb;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RgbViewModelKeySet implements dagger.internal.Factory {
  public RgbViewModelKeySet() {
  }

  public RgbViewModelKeySet(int unused) {
  }

  public static RgbViewModelKeySet getInstance() {
    return Holder.INSTANCE;
  }

  public Boolean provide() {
    return Boolean.TRUE;
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public static boolean isEnabled() {
    return true;
  }

  /**
   * The nested holder defers creating INSTANCE until getInstance first touches this class.
   */
  public static final class Holder {
    public static final RgbViewModelKeySet INSTANCE = new RgbViewModelKeySet(0);
  }
}
