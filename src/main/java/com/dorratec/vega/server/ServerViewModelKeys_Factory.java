/*
 * Dagger factory for the HiltViewModelMap.KeySet flag entry: get, provide and newInstance all
 * yield true, and create returns the single shared factory from InstanceHolder.
 */
package com.dorratec.vega.server;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
public final class ServerViewModelKeys_Factory implements Factory {
  public ServerViewModelKeys_Factory() {
  }

  @Override
  public Object get() {
    // Autoboxes to Boolean.TRUE, the same object provide returns.
    return true;
  }

  public Boolean provide() {
    return Boolean.TRUE;
  }

  public static ServerViewModelKeys_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean newInstance() {
    return true;
  }

  public ServerViewModelKeys_Factory(int i) {
  }

  public static final class InstanceHolder {
    public static final ServerViewModelKeys_Factory INSTANCE = new ServerViewModelKeys_Factory(0);
  }
}
