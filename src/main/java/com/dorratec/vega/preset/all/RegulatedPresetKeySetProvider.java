/*
 * Dagger factory for a Hilt view-model key-set entry. It has no fields, so get and getValue both
 * simply return TRUE. The create method returns one shared instance, held in a nested class that
 * is initialized the first time create runs.
 */
package com.dorratec.vega.preset.all;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegulatedPresetKeySetProvider implements Factory {
  public RegulatedPresetKeySetProvider() {
  }

  public RegulatedPresetKeySetProvider(int i) {
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  public static RegulatedPresetKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public static final class InstanceHolder {
    public static final RegulatedPresetKeySetProvider INSTANCE = new RegulatedPresetKeySetProvider(0);
  }
}
