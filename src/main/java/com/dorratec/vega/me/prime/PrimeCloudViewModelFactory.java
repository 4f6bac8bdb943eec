package com.dorratec.vega.me.prime;

import Ec.w_2;
import Ec.x_2;

import com.dorratec.vega.data.prime.PrimeManager;

@Ec.e_2
@w_2
@x_2
public final class PrimeCloudViewModelFactory implements Ec.h_2<PrimeCloudViewModel> {
  public final Ec.t_2<PrimeManager> primeRepositoryProvider;

  public PrimeCloudViewModelFactory(Ec.t_2<PrimeManager> primeRepositoryProvider) {
    this.primeRepositoryProvider = primeRepositoryProvider;
  }

  @Override
  public PrimeCloudViewModel get() {
    return newInstance(primeRepositoryProvider.get());
  }

  public static PrimeCloudViewModelFactory create(Ec.t_2<PrimeManager> primeRepositoryProvider) {
    return new PrimeCloudViewModelFactory(primeRepositoryProvider);
  }

  /**
   * Static entry point for building with an already resolved PrimeManager.
   */
  public static PrimeCloudViewModel newInstance(PrimeManager primeRepository) {
    return new PrimeCloudViewModel(primeRepository);
  }
}
