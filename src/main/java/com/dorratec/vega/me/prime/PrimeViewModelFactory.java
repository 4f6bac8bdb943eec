package com.dorratec.vega.me.prime;

import Ec.w_2;
import Ec.x_2;

import com.dorratec.vega.data.account.LightAccountRepository;
import com.dorratec.vega.data.prime.PrimeManager;

@Ec.e_2
@w_2
@x_2
public final class PrimeViewModelFactory implements Ec.h_2<PrimeViewModel> {
  public final Ec.t_2<PrimeManager> primeRepositoryProvider;

  public final Ec.t_2<LightAccountRepository> lightAccountRepositoryProvider;

  public PrimeViewModelFactory(Ec.t_2<PrimeManager> primeRepositoryProvider,
      Ec.t_2<LightAccountRepository> lightAccountRepositoryProvider) {
    this.primeRepositoryProvider = primeRepositoryProvider;
    this.lightAccountRepositoryProvider = lightAccountRepositoryProvider;
  }

  @Override
  public PrimeViewModel get() {
    // Providers are read in constructor order, prime first and light account second.
    return newInstance(primeRepositoryProvider.get(), lightAccountRepositoryProvider.get());
  }

  public static PrimeViewModelFactory create(Ec.t_2<PrimeManager> primeRepositoryProvider,
      Ec.t_2<LightAccountRepository> lightAccountRepositoryProvider) {
    return new PrimeViewModelFactory(primeRepositoryProvider, lightAccountRepositoryProvider);
  }

  /**
   * Static entry point that builds the view model directly from already resolved dependencies.
   */
  public static PrimeViewModel newInstance(PrimeManager primeRepository,
      LightAccountRepository lightAccountRepository) {
    return new PrimeViewModel(primeRepository, lightAccountRepository);
  }
}
