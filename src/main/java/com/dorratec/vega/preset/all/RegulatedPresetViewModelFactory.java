/*
 * Dagger factory that builds AllPresetViewModel from four dependencies: a SavedStateHandle, a
 * PresetRepository2, a LightAccountRepository and a RegulateRepository. The constructor stores one
 * provider for each. Each get reads all four providers and passes the values to newInstance, which
 * calls the view model's constructor, so every get returns a new view model. The static create and
 * newInstance give generated code a way to build the factory or the view model directly.
 */
package com.dorratec.vega.preset.all;

import androidx.lifecycle.SavedStateHandle;

import app.regulate.RegulateRepository;

import com.dorratec.vega.data.account.LightAccountRepository;
import com.dorratec.vega.data.preset.PresetRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegulatedPresetViewModelFactory implements Factory<AllPresetViewModel> {
  /**
   * Each of the four providers is read once per get call, and the provider itself decides whether
   * repeated reads return the same object.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PresetRepository2> presetRepositoryProvider;

  public final Provider<LightAccountRepository> accountRepositoryProvider;

  public final Provider<RegulateRepository> regulateRepositoryProvider;

  public RegulatedPresetViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PresetRepository2> presetRepositoryProvider,
      Provider<LightAccountRepository> accountRepositoryProvider,
      Provider<RegulateRepository> regulateRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.presetRepositoryProvider = presetRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.regulateRepositoryProvider = regulateRepositoryProvider;
  }

  @Override
  public AllPresetViewModel get() {
    // Arguments are read left to right. A provider that throws stops the call before any view
    // model exists, and the providers already read are not undone.
    return newInstance(savedStateHandleProvider.get(), presetRepositoryProvider.get(), accountRepositoryProvider.get(), regulateRepositoryProvider.get());
  }

  public static RegulatedPresetViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PresetRepository2> presetRepositoryProvider,
      Provider<LightAccountRepository> accountRepositoryProvider,
      Provider<RegulateRepository> regulateRepositoryProvider) {
    return new RegulatedPresetViewModelFactory(savedStateHandleProvider, presetRepositoryProvider, accountRepositoryProvider, regulateRepositoryProvider);
  }

  /**
   * Argument order must match the AllPresetViewModel constructor. Changing that constructor means
   * changing this method, get and the stored providers together.
   */
  public static AllPresetViewModel newInstance(SavedStateHandle savedStateHandle,
      PresetRepository2 presetRepository, LightAccountRepository accountRepository,
      RegulateRepository regulateRepository) {
    return new AllPresetViewModel(savedStateHandle, presetRepository, accountRepository, regulateRepository);
  }
}
