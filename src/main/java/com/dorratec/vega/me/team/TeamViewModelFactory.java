package com.dorratec.vega.me.team;

import app.team.TeamRepository;

import com.dorratec.vega.data.account.LightAccountUseCase;

import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

@x_2
@w_2
@Ec.e_2
public final class TeamViewModelFactory implements Ec.h_2<E0_2> {
  public final t_2<LightAccountUseCase> accountUseCaseProvider;

  public final t_2<TeamRepository> teamRepositoryProvider;

  public TeamViewModelFactory(t_2<LightAccountUseCase> accountUseCaseProvider,
      t_2<TeamRepository> teamRepositoryProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
  }

  @Override
  public E0_2 get() {
    // Each call asks both providers afresh, so scoping is decided by the providers, not by this
    // factory.
    return newInstance(accountUseCaseProvider.get(), teamRepositoryProvider.get());
  }

  /**
   * Static creation entry point; it only wraps the given providers and resolves nothing yet.
   */
  public static TeamViewModelFactory create(t_2<LightAccountUseCase> accountUseCaseProvider,
      t_2<TeamRepository> teamRepositoryProvider) {
    return new TeamViewModelFactory(accountUseCaseProvider, teamRepositoryProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, in the same argument order as its
   * constructor.
   */
  public static E0_2 newInstance(LightAccountUseCase accountUseCase,
      TeamRepository teamRepository) {
    return new E0_2(accountUseCase, teamRepository);
  }
}
