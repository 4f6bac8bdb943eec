/*
 * Creates MainViewModel objects from four providers. Each get call pulls one value from every
 * provider and passes them, in constructor order, to newInstance, which calls the MainViewModel
 * constructor directly. Nothing is cached, so every get returns a new view model.
 */
package com.dorratec.vega;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;

import com.dorratec.common.util.NetworkMonitor;
import com.dorratec.vega.data.account.LightAccountUseCase;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModel_Factory implements dagger.internal.Factory<MainViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<LightAccountUseCase> accountUseCaseProvider;

  public final Provider<main.MainRepository> repositoryProvider;

  /**
   * Supplies the NetworkMonitor passed as the fourth constructor argument, which is named
   * connectivityManager there as well.
   */
  public final Provider<NetworkMonitor> connectivityManagerProvider;

  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LightAccountUseCase> accountUseCaseProvider, Provider<main.MainRepository> repositoryProvider,
      Provider<NetworkMonitor> connectivityManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates these get calls left to right, so the application provider is resolved first
    // and the network monitor last.
    return newInstance(applicationProvider.get(), accountUseCaseProvider.get(), repositoryProvider.get(), connectivityManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LightAccountUseCase> accountUseCaseProvider, Provider<main.MainRepository> repositoryProvider,
      Provider<NetworkMonitor> connectivityManagerProvider) {
    return new MainViewModel_Factory(applicationProvider, accountUseCaseProvider, repositoryProvider, connectivityManagerProvider);
  }

  /**
   * Static, so a caller that already holds all four values can build a view model without any
   * providers.
   */
  public static MainViewModel newInstance(Application application, LightAccountUseCase accountUseCase,
      main.MainRepository repository, NetworkMonitor connectivityManager) {
    return new MainViewModel(application, accountUseCase, repository, connectivityManager);
  }
}
