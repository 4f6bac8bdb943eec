/*
 * Dagger factory for TeamViewModel. It holds providers for LightAccountUseCase and TeamRepository
 * and resolves both each time get runs, so every call constructs a new view model. create builds a
 * factory from two providers, and newInstance performs the construction from already-resolved
 * values.
 */
package com.dorratec.vega.me.team;

import app.team.TeamRepository;

import com.dorratec.vega.data.account.LightAccountUseCase;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class TeamViewModelFactory implements dagger.internal.Factory<TeamViewModel> {
  public final Provider<LightAccountUseCase> accountUseCaseProvider;

  public final Provider<TeamRepository> teamRepositoryProvider;

  public TeamViewModelFactory(Provider<LightAccountUseCase> accountUseCaseProvider,
      Provider<TeamRepository> teamRepositoryProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
  }

  @Override
  public TeamViewModel get() {
    // Providers are queried at call time. Arguments follow the constructor's order: account use
    // case first, then repository.
    return newInstance(accountUseCaseProvider.get(), teamRepositoryProvider.get());
  }

  public static TeamViewModelFactory create(Provider<LightAccountUseCase> accountUseCaseProvider,
      Provider<TeamRepository> teamRepositoryProvider) {
    return new TeamViewModelFactory(accountUseCaseProvider, teamRepositoryProvider);
  }

  public static TeamViewModel newInstance(LightAccountUseCase accountUseCase,
      TeamRepository teamRepository) {
    return new TeamViewModel(accountUseCase, teamRepository);
  }
}
