/*
 * Dagger factory that builds PresetDialogViewModel from a saved-state handle, a PresetRepository
 * and a LightAccountRepository. The three providers are stored when the factory is built. Each get
 * asks every provider for a value and passes the values to newInstance, so every call makes a new
 * view model, while the providers decide whether the dependencies are shared.
 */
package com.dorratec.vega.preset;

import androidx.lifecycle.SavedStateHandle;

import com.dorratec.vega.data.account.LightAccountRepository;
import com.dorratec.vega.data.preset.PresetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresetDialogViewModelFactory implements Factory<PresetDialogViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PresetRepository> presetRepositoryProvider;

  public final Provider<LightAccountRepository> accountRepositoryProvider;

  public PresetDialogViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PresetRepository> presetRepositoryProvider,
      Provider<LightAccountRepository> accountRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.presetRepositoryProvider = presetRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PresetDialogViewModel get() {
    // Providers are read in the order of the constructor parameters. A provider that throws ends
    // the call before any view model is created.
    return newInstance(savedStateHandleProvider.get(), presetRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static PresetDialogViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PresetRepository> presetRepositoryProvider,
      Provider<LightAccountRepository> accountRepositoryProvider) {
    return new PresetDialogViewModelFactory(savedStateHandleProvider, presetRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Static, so generated code that already holds the three dependencies can build the view model
   * without going through providers.
   */
  public static PresetDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      PresetRepository presetRepository, LightAccountRepository accountRepository) {
    return new PresetDialogViewModel(savedStateHandle, presetRepository, accountRepository);
  }
}
