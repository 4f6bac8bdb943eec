/*
 * Dagger factory that builds a PresetDetailViewModel from a SavedStateHandle supplied by a
 * provider. get asks the provider for a handle on every call and passes it to provideViewModel, so
 * each call returns a new view model. The static create and provideViewModel let callers build the
 * factory or the view model without an instance.
 */
package com.dorratec.vega.preset.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PresetDetailViewModelFactory implements Factory<PresetDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public PresetDetailViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PresetDetailViewModel get() {
    return provideViewModel(savedStateHandleProvider.get());
  }

  public static PresetDetailViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PresetDetailViewModelFactory(savedStateHandleProvider);
  }

  public static PresetDetailViewModel provideViewModel(SavedStateHandle savedStateHandle) {
    return new PresetDetailViewModel(savedStateHandle);
  }
}
