/*
 * Factory-shaped marker for Hilt's view-model key set that reports PresetDetailViewModel as
 * enabled: get, enabled and isKeySetEnabled each return true. One shared instance lives in the
 * nested KeySetHolder, which the JVM initializes the first time getInstance reads it.
 */
package com.dorratec.vega.preset.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PresetDetailViewModelKeySet implements Factory {
  public static final class KeySetHolder {
    public static final PresetDetailViewModelKeySet INSTANCE = new PresetDetailViewModelKeySet(0);
  }

  public PresetDetailViewModelKeySet() {
  }

  public static PresetDetailViewModelKeySet getInstance() {
    return KeySetHolder.INSTANCE;
  }

  public Boolean enabled() {
    return Boolean.TRUE;
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public static boolean isKeySetEnabled() {
    return true;
  }

  /**
   * KeySetHolder builds its instance through this form; the argument is ignored.
   */
  public PresetDetailViewModelKeySet(int i) {
  }
}
