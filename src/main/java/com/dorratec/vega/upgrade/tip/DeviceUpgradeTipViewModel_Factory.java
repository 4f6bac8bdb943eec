/*
 * A Dagger factory for DeviceUpgradeTipViewModel whose only dependency is a SavedStateHandle
 * provider. The provider is read anew on each get, and no instance is cached.
 */
package com.dorratec.vega.upgrade.tip;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeviceUpgradeTipViewModel_Factory implements Factory<DeviceUpgradeTipViewModel> {
  /**
   * Queried on every get, so each new view model sees the handle that is current at that call.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public DeviceUpgradeTipViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceUpgradeTipViewModel get() {
    // A new DeviceUpgradeTipViewModel is built on each call from the current SavedStateHandle.
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * A static entry that only wraps the constructor, so callers can obtain the factory without
   * naming its constructor.
   */
  public static DeviceUpgradeTipViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceUpgradeTipViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Keep the parameters in step with the DeviceUpgradeTipViewModel constructor.
   */
  public static DeviceUpgradeTipViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new DeviceUpgradeTipViewModel(savedStateHandle);
  }
}
