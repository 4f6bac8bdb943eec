/*
 * Dagger factory that builds CurPresetViewModel from a PresetRepository2. Each get takes one
 * repository from the stored provider and passes it to newInstance, so every call gives a new view
 * model. The static create and newInstance let generated code make either the factory or the view
 * model directly.
 */
package com.dorratec.vega.preset;

import com.dorratec.vega.data.preset.PresetRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresetViewModelFactory implements Factory<CurPresetViewModel> {
  public final Provider<PresetRepository2> presetRepositoryProvider;

  public PresetViewModelFactory(Provider<PresetRepository2> presetRepositoryProvider) {
    this.presetRepositoryProvider = presetRepositoryProvider;
  }

  @Override
  public CurPresetViewModel get() {
    return newInstance(presetRepositoryProvider.get());
  }

  public static PresetViewModelFactory create(
      Provider<PresetRepository2> presetRepositoryProvider) {
    return new PresetViewModelFactory(presetRepositoryProvider);
  }

  public static CurPresetViewModel newInstance(PresetRepository2 presetRepository) {
    return new CurPresetViewModel(presetRepository);
  }
}
