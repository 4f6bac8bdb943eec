/*
 * Dagger factory in which get, provide and isEnabled each return true; getInstance returns one
 * shared instance, and the qualifier metadata names HiltViewModelMap.KeySet.
 */
package com.dorratec.vega.regulate.dyndim;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DynDimViewModelKeySet implements Factory {
  public DynDimViewModelKeySet() {
  }

  public DynDimViewModelKeySet(int unused) {
  }

  public static DynDimViewModelKeySet getInstance() {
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
   * The holder class loads, and so builds INSTANCE, only when getInstance first reads it.
   */
  public static final class Holder {
    public static final DynDimViewModelKeySet INSTANCE = new DynDimViewModelKeySet(0);
  }
}
