/*
 * Dagger factory for MyViewModelFactory. Each get() pulls the creator map from its provider and
 * passes it to the constructor, so every call yields a new instance. The static create builds the
 * factory from a provider, and newInstance constructs directly from a ready map.
 */
package com.valmezo.zylink.zylight;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class MyViewModelFactory_Factory implements Factory<MyViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public MyViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public MyViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static MyViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new MyViewModelFactory_Factory(creatorsProvider);
  }

  public static MyViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new MyViewModelFactory(creators);
  }
}
