/*
 * Factory whose provideTrue, getBoolean and get all yield true, with no inputs or state. create
 * hands back one shared instance held in InstanceHolder.
 */
package com.dorratec.vega.regulate.autofx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AutoFxBooleanFactory implements Factory {
  public AutoFxBooleanFactory() {
  }

  public static AutoFxBooleanFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideTrue() {
    return true;
  }

  public Boolean getBoolean() {
    return Boolean.TRUE;
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  /**
   * The int argument is ignored; it builds the same stateless factory as the no-argument
   * constructor.
   */
  public AutoFxBooleanFactory(int i) {
  }

  public static final class InstanceHolder {
    public static final AutoFxBooleanFactory INSTANCE = new AutoFxBooleanFactory(0);
  }
}
