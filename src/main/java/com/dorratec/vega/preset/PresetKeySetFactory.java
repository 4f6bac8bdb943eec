/*
 * Dagger factory for the key-set entry that marks a view model as Hilt-provided. Both get and
 * getValue return TRUE. The factory has no state, so create hands out one shared instance held in
 * a nested class that the JVM initializes on first use.
 */
package com.dorratec.vega.preset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PresetKeySetFactory implements Factory {
  public PresetKeySetFactory() {
  }

  public PresetKeySetFactory(int i) {
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  public static PresetKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public static final class InstanceHolder {
    public static final PresetKeySetFactory INSTANCE = new PresetKeySetFactory(0);
  }
}
