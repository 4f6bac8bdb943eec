/*
 * A Dagger factory that supplies the constant true under the HiltViewModelMap KeySet qualifier.
 * One shared instance is reached through getInstance.
 */
package com.dorratec.vega.upgrade.tip;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class DeviceUpgradeTipKeySetProvider implements dagger.internal.Factory {
  public static final class DeviceUpgradeTipKeySetHolder {
    /**
     * The nested holder delays creating the shared instance until getInstance first loads it,
     * relying on JVM class initialization being thread-safe.
     */
    public static final DeviceUpgradeTipKeySetProvider instance = new DeviceUpgradeTipKeySetProvider(0);
  }

  public DeviceUpgradeTipKeySetProvider() {
  }

  public DeviceUpgradeTipKeySetProvider(int i) {
  }

  public static DeviceUpgradeTipKeySetProvider getInstance() {
    return DeviceUpgradeTipKeySetHolder.instance;
  }

  public static boolean isEnabled() {
    return true;
  }

  public Boolean getEnabled() {
    return isEnabled();
  }

  @Override
  public Object get() {
    // Autoboxing the constant means each get returns Boolean.TRUE.
    return getEnabled();
  }
}
