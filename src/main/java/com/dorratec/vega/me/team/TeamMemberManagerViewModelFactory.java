package com.dorratec.vega.me.team;

import app.team.TeamRepository;

import androidx.lifecycle.SavedStateHandle;

import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

@x_2
@w_2
@Ec.e_2
public final class TeamMemberManagerViewModelFactory implements Ec.h_2<TeamMemberManagerViewModel> {
  public final t_2<TeamRepository> teamRepositoryProvider;

  public final t_2<SavedStateHandle> savedStateHandleProvider;

  public TeamMemberManagerViewModelFactory(t_2<TeamRepository> teamRepositoryProvider,
      t_2<SavedStateHandle> savedStateHandleProvider) {
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TeamMemberManagerViewModel get() {
    // The saved state handle is asked for on every call, so each view model receives whatever
    // handle the provider gives at that moment.
    return newInstance(teamRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static creation entry point; it only wraps the given providers and resolves nothing yet.
   */
  public static TeamMemberManagerViewModelFactory create(
      t_2<TeamRepository> teamRepositoryProvider,
      t_2<SavedStateHandle> savedStateHandleProvider) {
    return new TeamMemberManagerViewModelFactory(teamRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * The argument order matches the view model constructor, repository first and saved state
   * second.
   */
  public static TeamMemberManagerViewModel newInstance(TeamRepository teamRepository,
      SavedStateHandle savedStateHandle) {
    return new TeamMemberManagerViewModel(teamRepository, savedStateHandle);
  }
}
