/*
 * A Dagger factory that supplies the constant true under the HiltViewModelMap KeySet qualifier.
 * One shared instance is reached through getInstance.
 */
package com.dorratec.vega.upgrade.one;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class DeviceUpgradeKeySetProvider implements Factory {
  public static final class DeviceUpgradeKeySetHolder {
    /**
     * The nested holder defers building the shared instance until getInstance first touches it,
     * relying on the JVM's thread-safe class initialization.
     */
    public static final DeviceUpgradeKeySetProvider instance = new DeviceUpgradeKeySetProvider(0);
  }

  public DeviceUpgradeKeySetProvider() {
  }

  public DeviceUpgradeKeySetProvider(int i) {
  }

  public static DeviceUpgradeKeySetProvider getInstance() {
    return DeviceUpgradeKeySetHolder.instance;
  }

  public static boolean isEnabled() {
    return true;
  }

  public Boolean getEnabled() {
    return isEnabled();
  }

  @Override
  public Object get() {
    // The constant is autoboxed on the way out, so get yields Boolean.TRUE on each call.
    return getEnabled();
  }
}
