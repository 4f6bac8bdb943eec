/*
 * Yields the constant true for HsiViewModel's key-set entry. get boxes it via provideBoolean,
 * isEnabled gives the primitive form, and create returns the single shared instance.
 */
package com.dorratec.vega.regulate.colors.hsi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HsiViewModelKeySetProvider implements dagger.internal.Factory {
  public HsiViewModelKeySetProvider() {
  }

  // Used by the instance holder.
  public HsiViewModelKeySetProvider(int i) {
  }

  @Override
  public Object get() {
    return provideBoolean();
  }

  public Boolean provideBoolean() {
    return true;
  }

  public static HsiViewModelKeySetProvider create() {
    // InstanceHolder is initialised on first access, so the shared instance is built lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public static final class InstanceHolder {
    public static final HsiViewModelKeySetProvider INSTANCE = new HsiViewModelKeySetProvider(0);
  }
}
