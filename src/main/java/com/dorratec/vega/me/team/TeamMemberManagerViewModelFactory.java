/*
 * Dagger factory for TeamMemberManagerViewModel. It keeps providers for the TeamRepository and the
 * SavedStateHandle and resolves both on every get, so each call constructs a new view model.
 * create wraps two providers in a factory. newInstance is the single place that invokes the
 * constructor, taking already-resolved values.
 */
package com.dorratec.vega.me.team;

import app.team.TeamRepository;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class TeamMemberManagerViewModelFactory implements dagger.internal.Factory<TeamMemberManagerViewModel> {
  public final Provider<TeamRepository> teamRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public TeamMemberManagerViewModelFactory(Provider<TeamRepository> teamRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TeamMemberManagerViewModel get() {
    // Both providers are queried at call time, not at construction. Arguments are passed in the
    // constructor's order: repository first, then saved state handle.
    return newInstance(teamRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static TeamMemberManagerViewModelFactory create(
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TeamMemberManagerViewModelFactory(teamRepositoryProvider, savedStateHandleProvider);
  }

  public static TeamMemberManagerViewModel newInstance(TeamRepository teamRepository,
      SavedStateHandle savedStateHandle) {
    return new TeamMemberManagerViewModel(teamRepository, savedStateHandle);
  }
}
