/*
 * Dagger factory whose provideAutoFxRepository, getRegistry and get each build a new
 * AutoFxUiRegistry on every call. The Singleton scope metadata marks the binding, but nothing in
 * this class caches the instance. create returns the one factory held in InstanceHolder.
 */
package com.dorratec.vega.regulate.autofx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AutoFxRepositoryFactory implements Factory {
  public AutoFxRepositoryFactory() {
  }

  public static AutoFxRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoFxUiRegistry provideAutoFxRepository() {
    return new AutoFxUiRegistry();
  }

  public AutoFxUiRegistry getRegistry() {
    return new AutoFxUiRegistry();
  }

  @Override
  public Object get() {
    return new AutoFxUiRegistry();
  }

  public AutoFxRepositoryFactory(int i) {
  }

  public static final class InstanceHolder {
    public static final AutoFxRepositoryFactory INSTANCE = new AutoFxRepositoryFactory(0);
  }
}
