/*
 * Dagger factory that builds PresetOptionDialogUiViewModel from a SavedStateHandle and a
 * PresetRepository2. Both providers are stored when the factory is made. Each get reads them once
 * and passes the results to newInstance, so every call yields a new view model, and whether the
 * repository instance is shared depends on its provider.
 */
package com.dorratec.vega.preset.all;

import androidx.lifecycle.SavedStateHandle;

import com.dorratec.vega.data.preset.PresetRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresetOptionViewModelFactory implements Factory<PresetOptionDialogUiViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PresetRepository2> presetRepositoryProvider;

  public PresetOptionViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PresetRepository2> presetRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.presetRepositoryProvider = presetRepositoryProvider;
  }

  @Override
  public PresetOptionDialogUiViewModel get() {
    // The saved-state handle is read before the repository. If either provider throws, no view
    // model is created.
    return newInstance(savedStateHandleProvider.get(), presetRepositoryProvider.get());
  }

  public static PresetOptionViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PresetRepository2> presetRepositoryProvider) {
    return new PresetOptionViewModelFactory(savedStateHandleProvider, presetRepositoryProvider);
  }

  /**
   * Static, so generated code holding both dependencies can build the view model without
   * providers.
   */
  public static PresetOptionDialogUiViewModel newInstance(SavedStateHandle savedStateHandle,
      PresetRepository2 presetRepository) {
    return new PresetOptionDialogUiViewModel(savedStateHandle, presetRepository);
  }
}
