/*
 * Stateless Dagger factory for a Hilt view-model key-set entry. Both get and getValue return TRUE,
 * and create returns the single shared instance from the nested holder class, which is initialized
 * the first time create is called.
 */
package com.dorratec.vega.preset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PresetKeySetProvider implements Factory {
  public PresetKeySetProvider() {
  }

  public PresetKeySetProvider(int i) {
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  public static PresetKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public static final class InstanceHolder {
    public static final PresetKeySetProvider INSTANCE = new PresetKeySetProvider(0);
  }
}
