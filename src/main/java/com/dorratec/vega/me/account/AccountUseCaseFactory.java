package com.dorratec.vega.me.account;

import com.dorratec.vega.data.account.LightAccountRepository;
import com.dorratec.vega.data.account.LightAccountUseCase;
import com.dorratec.vega.data.preset.PresetRepository;
import com.dorratec.vega.data.prime.PrimeManager;
import com.dorratec.vega.data.studio.StudioStore;
import com.dorratec.vega.message.MessageRepository;

import app.team.TeamRepository;

@Ec.x_2("javax.inject.Singleton")
@Ec.w_2
@Ec.e_2
public final class AccountUseCaseFactory implements Ec.h_2<LightAccountUseCase> {
  public final AccountModule module;

  public final Ec.t_2<LightAccountRepository> lightAccountRepositoryProvider;

  public final Ec.t_2<StudioStore> studioRepositoryProvider;

  public final Ec.t_2<PresetRepository> presetRepositoryProvider;

  public final Ec.t_2<MessageRepository> messageRepositoryProvider;

  public final Ec.t_2<PrimeManager> primeRepositoryProvider;

  public final Ec.t_2<TeamRepository> teamRepositoryProvider;

  public AccountUseCaseFactory(AccountModule module,
      Ec.t_2<LightAccountRepository> lightAccountRepositoryProvider,
      Ec.t_2<StudioStore> studioRepositoryProvider,
      Ec.t_2<PresetRepository> presetRepositoryProvider,
      Ec.t_2<MessageRepository> messageRepositoryProvider,
      Ec.t_2<PrimeManager> primeRepositoryProvider,
      Ec.t_2<TeamRepository> teamRepositoryProvider) {
    this.module = module;
    this.lightAccountRepositoryProvider = lightAccountRepositoryProvider;
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.presetRepositoryProvider = presetRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.primeRepositoryProvider = primeRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
  }

  @Override
  public LightAccountUseCase get() {
    return provideAccountRepository(module, lightAccountRepositoryProvider.get(), studioRepositoryProvider.get(), presetRepositoryProvider.get(), messageRepositoryProvider.get(), primeRepositoryProvider.get(), teamRepositoryProvider.get());
  }

  public static AccountUseCaseFactory create(AccountModule module,
      Ec.t_2<LightAccountRepository> lightAccountRepositoryProvider,
      Ec.t_2<StudioStore> studioRepositoryProvider,
      Ec.t_2<PresetRepository> presetRepositoryProvider,
      Ec.t_2<MessageRepository> messageRepositoryProvider,
      Ec.t_2<PrimeManager> primeRepositoryProvider,
      Ec.t_2<TeamRepository> teamRepositoryProvider) {
    return new AccountUseCaseFactory(module, lightAccountRepositoryProvider, studioRepositoryProvider, presetRepositoryProvider, messageRepositoryProvider, primeRepositoryProvider, teamRepositoryProvider);
  }

  /**
   * Despite its name this returns a use case; argument order must match the module method exactly,
   * since several parameters could be swapped unnoticed if their types line up in a future change.
   */
  public static LightAccountUseCase provideAccountRepository(AccountModule instance,
      LightAccountRepository lightAccountRepository, StudioStore studioRepository,
      PresetRepository presetRepository, MessageRepository messageRepository,
      PrimeManager primeRepository, TeamRepository teamRepository) {
    return instance.provideAccountRepository(lightAccountRepository, studioRepository, presetRepository, messageRepository, primeRepository, teamRepository);
  }
}
