/*
 * Stateless Dagger factory for the key-set entry of a Hilt view model. Both get and getValue
 * return TRUE. The create method returns the one instance kept in the nested holder class, which
 * the JVM creates only when create is first called.
 */
package com.dorratec.vega.preset.all;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PresetOptionKeySetProvider implements Factory {
  public PresetOptionKeySetProvider() {
  }

  public PresetOptionKeySetProvider(int i) {
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  public static PresetOptionKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public static final class InstanceHolder {
    public static final PresetOptionKeySetProvider INSTANCE = new PresetOptionKeySetProvider(0);
  }
}
