/*
 * Supplies the constant true value for ColorPickerViewModel's key-set entry. One shared instance
 * sits in a nested holder class, so it is created on the first getInstance call, and get, getValue
 * and isEnabled each return true without keeping state.
 */
package com.dorratec.vega.regulate.colorpick;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ColorPickerViewModelKeySetProvider
    implements Factory {
  public static final class InstanceHolder {
    public static final ColorPickerViewModelKeySetProvider instance =
        new ColorPickerViewModelKeySetProvider(0);
  }

  public static ColorPickerViewModelKeySetProvider getInstance() {
    return InstanceHolder.instance;
  }

  public static boolean isEnabled() {
    return true;
  }

  public ColorPickerViewModelKeySetProvider() {
  }

  // Used by the instance holder; the argument is ignored.
  public ColorPickerViewModelKeySetProvider(int ignored) {
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  /**
   * Returns Object because the class implements the raw Factory type; the value matches getValue.
   */
  @Override
  public Object get() {
    return Boolean.TRUE;
  }
}
