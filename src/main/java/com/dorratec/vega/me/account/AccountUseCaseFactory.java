/*
 * Supplies the singleton-scoped LightAccountUseCase. It collects six dependencies from providers
 * and passes them, with the AccountModule, to the module's provideLightAccountUseCase. The
 * constructor and create only store the module and providers. get() resolves each provider and
 * calls the static helper provideAccountRepository, which also serves callers that already hold
 * all six values.
 */
package com.dorratec.vega.me.account;

import com.dorratec.vega.data.account.LightAccountRepository;
import com.dorratec.vega.data.account.LightAccountUseCase;
import com.dorratec.vega.data.preset.PresetRepository;
import com.dorratec.vega.data.prime.PrimeManager;
import com.dorratec.vega.data.studio.StudioStore;
import com.dorratec.vega.message.MessageRepository;

import app.team.TeamRepository;

@dagger.internal.ScopeMetadata("javax.inject.Singleton")
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class AccountUseCaseFactory implements dagger.internal.Factory<LightAccountUseCase> {
  /**
   * Module whose provideLightAccountUseCase builds the result; it is passed as the first argument
   * of the static helper.
   */
  public final AccountModule module;

  public final javax.inject.Provider<LightAccountRepository> lightAccountRepositoryProvider;

  /**
   * Supplies the StudioStore, passed second to provideLightAccountUseCase.
   */
  public final javax.inject.Provider<StudioStore> studioRepositoryProvider;

  public final javax.inject.Provider<PresetRepository> presetRepositoryProvider;

  public final javax.inject.Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Supplies the PrimeManager, passed fifth to provideLightAccountUseCase.
   */
  public final javax.inject.Provider<PrimeManager> primeRepositoryProvider;

  public final javax.inject.Provider<TeamRepository> teamRepositoryProvider;

  public AccountUseCaseFactory(AccountModule module,
      javax.inject.Provider<LightAccountRepository> lightAccountRepositoryProvider,
      javax.inject.Provider<StudioStore> studioRepositoryProvider,
      javax.inject.Provider<PresetRepository> presetRepositoryProvider,
      javax.inject.Provider<MessageRepository> messageRepositoryProvider,
      javax.inject.Provider<PrimeManager> primeRepositoryProvider,
      javax.inject.Provider<TeamRepository> teamRepositoryProvider) {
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
    // Each provider is queried once per call in this order: light account, studio, preset,
    // message, prime, team. The module then builds the use case from those values, and this
    // factory keeps none of them.
    return provideAccountRepository(module, lightAccountRepositoryProvider.get(), studioRepositoryProvider.get(), presetRepositoryProvider.get(), messageRepositoryProvider.get(), primeRepositoryProvider.get(), teamRepositoryProvider.get());
  }

  public static AccountUseCaseFactory create(AccountModule module,
      javax.inject.Provider<LightAccountRepository> lightAccountRepositoryProvider,
      javax.inject.Provider<StudioStore> studioRepositoryProvider,
      javax.inject.Provider<PresetRepository> presetRepositoryProvider,
      javax.inject.Provider<MessageRepository> messageRepositoryProvider,
      javax.inject.Provider<PrimeManager> primeRepositoryProvider,
      javax.inject.Provider<TeamRepository> teamRepositoryProvider) {
    return new AccountUseCaseFactory(module, lightAccountRepositoryProvider, studioRepositoryProvider, presetRepositoryProvider, messageRepositoryProvider, primeRepositoryProvider, teamRepositoryProvider);
  }

  public static LightAccountUseCase provideAccountRepository(AccountModule instance,
      LightAccountRepository lightAccountRepository, StudioStore studioRepository,
      PresetRepository presetRepository, MessageRepository messageRepository,
      PrimeManager primeRepository, TeamRepository teamRepository) {
    // Arguments pass through in the order received. Every parameter has a distinct type, so the
    // module method's signature fixes which value lands in which slot.
    return instance.provideLightAccountUseCase(lightAccountRepository, studioRepository, presetRepository, messageRepository, primeRepository, teamRepository);
  }
}
