/*
 * Provides the constant true as CiexyViewModel's key-set value. get returns it boxed through
 * provideBoolean, isEnabled returns it unboxed, and create always hands back InstanceHolder's
 * single instance.
 */
package com.dorratec.vega.regulate.colors.ciexy;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class CiexyViewModelKeySetProvider implements Factory {
  public CiexyViewModelKeySetProvider() {
  }

  // Used by the instance holder.
  public CiexyViewModelKeySetProvider(int i) {
  }

  @Override
  public Object get() {
    return provideBoolean();
  }

  public Boolean provideBoolean() {
    return true;
  }

  public static CiexyViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, that is on the first access to INSTANCE, for
     * example through create.
     */
    public static final CiexyViewModelKeySetProvider INSTANCE = new CiexyViewModelKeySetProvider(0);
  }
}
