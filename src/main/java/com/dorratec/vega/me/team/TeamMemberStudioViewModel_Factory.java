/*
 * Dagger factory that builds a TeamMemberStudioViewModel from a TeamRepository and a
 * SavedStateHandle, each taken from its own provider.
 */
package com.dorratec.vega.me.team;

import androidx.lifecycle.SavedStateHandle;

import app.team.TeamRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamMemberStudioViewModel_Factory implements Factory<TeamMemberStudioViewModel> {
  public final Provider<TeamRepository> teamRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public TeamMemberStudioViewModel_Factory(Provider<TeamRepository> teamRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TeamMemberStudioViewModel get() {
    // Queries both providers on every call and constructs a new view model each time. Whether the
    // repository is shared depends on how its provider is scoped.
    return newInstance(teamRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static TeamMemberStudioViewModel_Factory create(
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TeamMemberStudioViewModel_Factory(teamRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from ready values without touching any provider. get() goes
   * through here, so both paths construct it the same way.
   */
  public static TeamMemberStudioViewModel newInstance(TeamRepository teamRepository,
      SavedStateHandle savedStateHandle) {
    return new TeamMemberStudioViewModel(teamRepository, savedStateHandle);
  }
}
