/*
 * Dagger factory for SplashViewModel. get takes a value from each of its two providers and passes
 * them to newInstance, which calls the constructor. The static create and newInstance methods let
 * generated code build the factory, or the view model directly from instances it already has.
 */
package com.dorratec.vega;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.studio.DeviceRepository;

import main.MainRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  public final Provider<MainRepository> repositoryProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public SplashViewModelFactory(Provider<MainRepository> repositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Both providers are read on every get, so their own scoping decides whether repository
    // instances are shared between view models.
    return newInstance(repositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static SplashViewModelFactory create(Provider<MainRepository> repositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new SplashViewModelFactory(repositoryProvider, deviceRepositoryProvider);
  }

  public static SplashViewModel newInstance(MainRepository repository,
      DeviceRepository deviceRepository) {
    return new SplashViewModel(repository, deviceRepository);
  }
}
