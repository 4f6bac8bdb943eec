/*
 * Supplies the constant true value for ColorViewModel's key-set entry. The single instance lives
 * in a nested holder class and is created on the first getInstance call; get, getValue and
 * isEnabled each return true and keep no state.
 */
package com.dorratec.vega.regulate.colors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ColorViewModelKeySetProvider implements Factory {
  public static final class InstanceHolder {
    public static final ColorViewModelKeySetProvider instance = new ColorViewModelKeySetProvider(0);
  }

  public static ColorViewModelKeySetProvider getInstance() {
    return InstanceHolder.instance;
  }

  public static boolean isEnabled() {
    return true;
  }

  public ColorViewModelKeySetProvider() {
  }

  // Used by the instance holder; the argument is ignored.
  public ColorViewModelKeySetProvider(int ignored) {
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  /**
   * Typed as Object because the class implements raw Factory; the value equals getValue.
   */
  @Override
  public Object get() {
    return Boolean.TRUE;
  }
}
