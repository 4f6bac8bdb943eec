package com.dorratec.vega;

import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import android.app.Application;

import com.dorratec.common.util.NetworkMonitor;
import com.dorratec.vega.data.account.LightAccountUseCase;

/**
 * Builds a new MainViewModel from four providers on every get call.
 */
@Ec.e_2
@w_2
@x_2
public final class MainViewModel_Factory implements Ec.h_2<MainViewModel> {
  public final t_2<Application> applicationProvider;

  public final t_2<LightAccountUseCase> accountUseCaseProvider;

  public final t_2<rb.d_2> repositoryProvider;

  public final t_2<NetworkMonitor> connectivityManagerProvider;

  /**
   * Providers are stored as given; none is read here.
   */
  public MainViewModel_Factory(t_2<Application> applicationProvider,
      t_2<LightAccountUseCase> accountUseCaseProvider, t_2<rb.d_2> repositoryProvider,
      t_2<NetworkMonitor> connectivityManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  /**
   * The provider values are passed in constructor order, and the constructor is called directly
   * with no caching.
   */
  @Override
  public MainViewModel get() {
    return newInstance(applicationProvider.get(), accountUseCaseProvider.get(), repositoryProvider.get(), connectivityManagerProvider.get());
  }

  /**
   * Static factory equal to the constructor.
   */
  public static MainViewModel_Factory create(t_2<Application> applicationProvider,
      t_2<LightAccountUseCase> accountUseCaseProvider, t_2<rb.d_2> repositoryProvider,
      t_2<NetworkMonitor> connectivityManagerProvider) {
    return new MainViewModel_Factory(applicationProvider, accountUseCaseProvider, repositoryProvider, connectivityManagerProvider);
  }

  /**
   * Constructs a MainViewModel from ready values with no provider lookup.
   */
  public static MainViewModel newInstance(Application application, LightAccountUseCase accountUseCase,
      rb.d_2 repository, NetworkMonitor connectivityManager) {
    return new MainViewModel(application, accountUseCase, repository, connectivityManager);
  }
}
