/*
 * A Dagger factory that builds a new DeviceUpgradeViewModel on each get. It reads a
 * SavedStateHandle and an UpgradeDeviceRepository from their providers at the moment of the call
 * and keeps no instance between calls.
 */
package com.dorratec.vega.upgrade.one;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import com.dorratec.vega.data.upgrade.UpgradeDeviceRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeviceUpgradeViewModel_Factory implements Factory<DeviceUpgradeViewModel> {
  /**
   * Queried on every get, so each view model receives whatever handle this provider yields at that
   * time.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Also queried on every get; this factory does not cache the repository.
   */
  public final Provider<UpgradeDeviceRepository> udRepositoryProvider;

  public DeviceUpgradeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpgradeDeviceRepository> udRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.udRepositoryProvider = udRepositoryProvider;
  }

  @Override
  public DeviceUpgradeViewModel get() {
    // The handle is fetched before the repository. Both are passed through newInstance, so
    // construction happens in one place.
    return newInstance(savedStateHandleProvider.get(), udRepositoryProvider.get());
  }

  /**
   * A static entry that only wraps the constructor. Callers can obtain the factory without naming
   * the class's constructor directly.
   */
  public static DeviceUpgradeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpgradeDeviceRepository> udRepositoryProvider) {
    return new DeviceUpgradeViewModel_Factory(savedStateHandleProvider, udRepositoryProvider);
  }

  /**
   * Keep the parameter order in step with the DeviceUpgradeViewModel constructor; changing one without the other breaks
   * the build.
   */
  public static DeviceUpgradeViewModel newInstance(SavedStateHandle savedStateHandle,
      UpgradeDeviceRepository udRepository) {
    return new DeviceUpgradeViewModel(savedStateHandle, udRepository);
  }
}
