package com.dorratec.vega.me.prime;

import Ec.w_2;
import Ec.x_2;

import com.dorratec.vega.data.prime.PrimeManager;

@Ec.e_2
@w_2
@x_2
public final class PrimeBenefitsViewModelFactory implements Ec.h_2<PrimeBenefitsViewModel> {
  public final Ec.t_2<PrimeManager> primeRepositoryProvider;

  public final Ec.t_2<Y9.b_2> accountRepositoryProvider;

  public PrimeBenefitsViewModelFactory(Ec.t_2<PrimeManager> primeRepositoryProvider,
      Ec.t_2<Y9.b_2> accountRepositoryProvider) {
    this.primeRepositoryProvider = primeRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PrimeBenefitsViewModel get() {
    // Providers are read in this order, prime first and account second, matching the constructor.
    return newInstance(primeRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static PrimeBenefitsViewModelFactory create(Ec.t_2<PrimeManager> primeRepositoryProvider,
      Ec.t_2<Y9.b_2> accountRepositoryProvider) {
    return new PrimeBenefitsViewModelFactory(primeRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Static entry point that builds the view model directly from already resolved dependencies.
   */
  public static PrimeBenefitsViewModel newInstance(PrimeManager primeRepository,
      Y9.b_2 accountRepository) {
    return new PrimeBenefitsViewModel(primeRepository, accountRepository);
  }
}
